/*
 * Sets up the app-wide HTTP stack for rxhttp. initHttp reads the base URL from a string resource
 * and builds an OkHttp client with a file-backed cookie jar, 10-second timeouts, an SSL factory
 * and a request interceptor. It hands that client to RxHttp and then configures a disk cache.
 */
package tai.mengzhu.circle.util;

import android.app.Application;

import com.songfu.csyy.R;

import rxhttp.wrapper.ssl.HttpsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.annotation.DefaultDomain;
import tai.mengzhu.circle.base.RequestInterceptor;

public class HttpConfig {
    /**
     * Marked as rxhttp's default domain; it is null until initHttp assigns it.
     */
    @DefaultDomain
    public static String baseUrl;

    static {
        //内置的OkHttpClient配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.build();
    }

    public static void initHttp(Application app) {
        baseUrl = app.getString(R.string.server_url);
        //设置Cookie
        File file = new File(app.getExternalCacheDir(), "RxHttpCookie");
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(file)) //设置Cookie缓存
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                //全局的读取超时时间
                //全局的写入超时时间
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager) //支持https
                .addInterceptor(new RequestInterceptor());
        rxhttp.wrapper.param.RxHttp.init(builder.build());
        rxhttp.wrapper.param.RxHttp.setDebug(true, true);
        //初始化缓存
        File rxCache = new File(app.getExternalCacheDir(), "RxHttpCache");
        // The cache directory sits beside the cookie file. 100000L is the size cap, and the mode
        // goes to the network first, reading the cache only when the request fails.
        rxhttp.RxHttpPlugins.setCache(rxCache, 100000L, rxhttp.wrapper.cahce.CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves the "time" parameter out of cache keys, so requests that differ only in that
        // value share one entry.
        rxhttp.RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
