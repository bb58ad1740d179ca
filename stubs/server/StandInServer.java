/*
 * Sends every request to handle, which answers the three book endpoints, matched by path suffix,
 * with JSON built from the books array loaded at construction, and renders a huangli/Y-M-D.html
 * path as an HTML page from the month lines in huangli.json. An unknown book or chapter still gets
 * HTTP 200, with code 404 in the JSON body. Other paths, and days the data lacks, get HTTP 404,
 * and a page or limit that is not a number gets 400. start binds to localhost and begins serving,
 * and main uses port 8866 unless a port is given.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's remote server: the classic-book API under api/baZi/ and the almanac
 * pages under huangli/. Answers are computed from stubs/server/books.json and huangli.json, read
 * relative to the working directory (the project root).
 */
public class StandInServer {
    private static final Pattern HUANGLI = Pattern.compile("/huangli/(\\d{4})-(\\d{1,2})-(\\d{1,2})\\.html");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonArray books;
    private final JsonObject huangli;

    private StandInServer(int port) throws IOException {
        books = gson.fromJson(read("stubs/server/books.json"), JsonArray.class);
        huangli = gson.fromJson(read("stubs/server/huangli.json"), JsonObject.class);
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        start(port);
        System.out.println("Stand-in server on http://localhost:" + port + "/");
    }

    private static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        try {
            if (path.endsWith("/api/baZi/getAncientBooksPage")) {
                send(ex, 200, "application/json", gson.toJson(booksPage(q)));
            } else if (path.endsWith("/api/baZi/getBoosCatalogue")) {
                send(ex, 200, "application/json", gson.toJson(catalogue(q)));
            } else if (path.endsWith("/api/baZi/getBookContent")) {
                send(ex, 200, "application/json", gson.toJson(content(q)));
            } else {
                Matcher m = HUANGLI.matcher(path);
                String page = m.find() ? almanac(Integer.parseInt(m.group(1)),
                        Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : null;
                if (page == null) {
                    send(ex, 404, "text/plain", "not found");
                } else {
                    send(ex, 200, "text/html", page);
                }
            }
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", "bad request");
        }
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** page is the category (1-3); at most limit books of it. */
    private JsonObject booksPage(Map<String, String> q) {
        int category = Integer.parseInt(q.getOrDefault("page", "1"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
        JsonArray data = new JsonArray();
        int count = 0;
        for (JsonElement e : books) {
            JsonObject book = e.getAsJsonObject();
            if (book.get("category").getAsInt() != category) {
                continue;
            }
            count++;
            if (data.size() < limit) {
                JsonObject model = new JsonObject();
                for (String key : new String[]{"id", "isHaveVernacular", "bookName", "author", "imgSrc", "introduction"}) {
                    model.add(key, book.get(key));
                }
                data.add(model);
            }
        }
        JsonObject resp = result(200, "");
        resp.addProperty("count", count);
        resp.add("data", data);
        resp.addProperty("pageCount", limit > 0 ? (count + limit - 1) / limit : 0);
        return resp;
    }

    private JsonObject catalogue(Map<String, String> q) {
        JsonObject book = findBook(q.get("bookId"));
        if (book == null) {
            return result(404, "书籍不存在");
        }
        JsonArray obj = new JsonArray();
        for (JsonElement e : book.getAsJsonArray("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            JsonObject model = new JsonObject();
            model.add("title", chapter.get("title"));
            JsonArray children = new JsonArray();
            for (String child : chapter.getAsJsonObject("children").keySet()) {
                children.add(child);
            }
            model.add("childTileList", children);
            obj.add(model);
        }
        JsonObject resp = result(200, "");
        resp.add("obj", obj);
        return resp;
    }

    private JsonObject content(Map<String, String> q) {
        JsonObject book = findBook(q.get("bookId"));
        JsonArray lines = null;
        if (book != null) {
            for (JsonElement e : book.getAsJsonArray("chapters")) {
                JsonObject chapter = e.getAsJsonObject();
                if (chapter.get("title").getAsString().equals(q.get("title"))) {
                    lines = chapter.getAsJsonObject("children").getAsJsonArray(q.get("childTitle"));
                }
            }
        }
        if (lines == null) {
            return result(404, "内容不存在");
        }
        long bookId = book.get("id").getAsLong();
        JsonArray obj = new JsonArray();
        for (int i = 0; i < lines.size(); i++) {
            JsonArray line = lines.get(i).getAsJsonArray();
            JsonObject model = new JsonObject();
            model.addProperty("id", bookId * 1000 + i + 1);
            model.addProperty("bookId", bookId);
            model.add("bookName", book.get("bookName"));
            model.addProperty("title", q.get("title"));
            model.addProperty("childTitle", q.get("childTitle"));
            model.add("sentence", line.get(0));
            model.add("translate", line.get(1));
            obj.add(model);
        }
        JsonObject resp = result(200, "");
        resp.add("obj", obj);
        return resp;
    }

    private JsonObject findBook(String id) {
        for (JsonElement e : books) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject result(int code, String msg) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", code);
        resp.addProperty("msg", msg);
        return resp;
    }

    /**
     * A day is "yi.ji.foot" in its month's line: each character indexes the word lists (0-9a-zA-Z).
     * Yi and ji go to two div.goodcalendar blocks, the bottom line to the first of two
     * div.kalendar_foot_global blocks. Null for a day the data lacks.
     */
    private String almanac(int year, int month, int day) {
        JsonElement line = huangli.getAsJsonObject("months").get(String.format("%d-%02d", year, month));
        String[] days = line == null ? new String[0] : line.getAsString().split(" ");
        if (day < 1 || day > days.length) {
            return null;
        }
        String[] parts = days[day - 1].split("\\.");
        String[] words = huangli.get("words").getAsString().split(" ");
        String[] foot = huangli.get("foot").getAsString().split(" ");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(year).append("年").append(month).append("月").append(day).append("日黄历</title></head><body>\n");
        String[] heads = {"宜", "忌"};
        for (int b = 0; b < 2; b++) {
            html.append("<div class=\"goodcalendar\"><h3>").append(heads[b]).append("</h3><ul>");
            for (char c : parts[b].toCharArray()) {
                html.append("<li>").append(words[index(c)]).append("</li>");
            }
            html.append("</ul></div>\n");
        }
        html.append("<div class=\"kalendar_foot_global\">");
        for (char c : parts[2].toCharArray()) {
            html.append("<span>").append(foot[index(c)]).append("</span>");
        }
        html.append("</div>\n<div class=\"kalendar_foot_global\"><span>公历").append(year).append("年")
                .append(month).append("月").append(day).append("日</span></div>\n</body></html>\n");
        return html.toString();
    }

    private static int index(char c) {
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(c);
    }
}
