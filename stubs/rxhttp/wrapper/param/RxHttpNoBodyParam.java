// Stand-in for RxHttp 2.x's generated RxHttpNoBodyParam: a GET with query parameters whose answer
// asClass parses with Gson on a background thread, through the client given to RxHttp.init.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;

public class RxHttpNoBodyParam {
    private final HttpUrl.Builder url;

    RxHttpNoBodyParam(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    /** Adds a query parameter. */
    public RxHttpNoBodyParam add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        final HttpUrl httpUrl = url.build();
        return Observable.fromCallable(() -> new Gson().fromJson(fetch(httpUrl), type))
                .subscribeOn(Schedulers.io());
    }

    private static String fetch(HttpUrl url) throws IOException {
        Response response;
        try {
            response = RxHttp.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        } catch (IOException e) {
            String cached = RxHttpPlugins.readCache(url);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                // A status outside 2xx fails here with a plain IOException, whereas RxHttp's own
                // parsers throw its HttpStatusCodeException.
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            String text = body.string();
            if (RxHttp.debug) {
                Log.d("RxHttp", url + " -> " + text);
            }
            RxHttpPlugins.writeCache(url, text);
            return text;
        }
    }
}
