// Stand-in for the RxHttp class that RxHttp 2.x's compiler generates (RxJava 3 flavour): the
// OkHttpClient, the debug switch and GET requests. A relative url is resolved against the app's
// @DefaultDomain field, as the generated class does.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;
import tai.mengzhu.circle.util.HttpConfig;

public class RxHttp {
    private static OkHttpClient client;
    static boolean debug;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(addDomainIfAbsent(formatArgs.length == 0 ? url : String.format(url, formatArgs)));
    }

    static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private static String addDomainIfAbsent(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        String domain = HttpConfig.baseUrl;
        if (domain.endsWith("/") && url.startsWith("/")) {
            return domain + url.substring(1);
        }
        return domain.endsWith("/") || url.startsWith("/") ? domain + url : domain + "/" + url;
    }
}
