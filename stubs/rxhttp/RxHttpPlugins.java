// Stand-in for RxHttp 2.x's RxHttpPlugins (static API of 2.5.x): keeps the cache settings. In mode
// REQUEST_NETWORK_FAILED_READ_CACHE each successful answer is kept as a file in the cache folder,
// keyed by the url without the excluded query keys, and read back when the network fails.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okio.ByteString;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static Set<String> excludeCacheKeys = Collections.emptySet();

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = new HashSet<>(Arrays.asList(keys));
    }

    /** The body cached for this url, or null (used by the request classes). */
    public static String readCache(HttpUrl url) {
        File file = cacheFile(url);
        try {
            return file != null && file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the body of a successful answer; one larger than the cache size is not kept. */
    public static void writeCache(HttpUrl url, String body) {
        File file = cacheFile(url);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (file == null || bytes.length > cacheMaxSize) {
            return;
        }
        try {
            cacheDir.mkdirs();
            Files.write(file.toPath(), bytes);
        } catch (IOException ignored) {
            // a cache that cannot be written only means no offline answer
        }
    }

    private static File cacheFile(HttpUrl url) {
        if (cacheMode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || cacheDir == null) {
            return null;
        }
        HttpUrl.Builder key = url.newBuilder();
        for (String name : excludeCacheKeys) {
            key.removeAllQueryParameters(name);
        }
        return new File(cacheDir, ByteString.encodeUtf8(key.build().toString()).md5().hex());
    }
}
