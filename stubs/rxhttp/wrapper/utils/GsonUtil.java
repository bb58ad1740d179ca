// Stand-in for RxHttp 2.x's GsonUtil: JSON through Gson.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
