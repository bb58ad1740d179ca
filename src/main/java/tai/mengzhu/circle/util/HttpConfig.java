package tai.mengzhu.circle.util;

import android.app.Application;

import i.f.l.a;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import tai.mengzhu.circle.base.RequestInterceptor;

public class HttpConfig {
    static {
        //内置的OkHttpClient配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
    }

    public static void initHttp(Application app) {
        //设置Cookie
        File file = new File(app.getExternalCacheDir(), "RxHttpCookie");
        a.c_2 sslParams = a.c();
        // Connect, read and write timeouts are each 10 seconds. The request interceptor is added
        // to the same builder that holds the cookie and TLS settings.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new i.f.e.a(file)) //设置Cookie缓存
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                //全局的读取超时时间
                //全局的写入超时时间
                .sslSocketFactory(sslParams.a, sslParams.b) //支持https
                .addInterceptor(new RequestInterceptor());
        i.f.i.o.m(builder.build());
        i.f.i.o.p(true, true);
        //初始化缓存
        File rxCache = new File(app.getExternalCacheDir(), "RxHttpCache");
        i.e_2.h(rxCache, 100000L, i.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        i.e_2.j("time");
    }
}
