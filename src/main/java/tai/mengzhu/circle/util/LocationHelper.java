package tai.mengzhu.circle.util;

import java.text.NumberFormat;

import tai.mengzhu.circle.App;

/**
 * Holds no state apart from the shared INSTANCE. Each location request builds its own client.
 */
public final class LocationHelper {

    public static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {

    }

    public interface LocationCallback {
        void onLocation(com.baidu.location.c_2 location);
    }

    /**
     * 收到一次定位结果后回调并停止定位
     */
    public final class SingleLocationListener extends com.baidu.location.b {

        final LocationCallback callback;
        final com.baidu.location.g_2 client;

        SingleLocationListener(LocationCallback callback, com.baidu.location.g_2 client) {
            this.callback = callback;
            this.client = client;
        }

        @Override
        public void d(com.baidu.location.c_2 location) {
            callback.onLocation(location);
            client.q0();
        }
    }

    /**
     * Uses two fixed decimals and a hemisphere prefix, and zero counts as north or east. For
     * example, (39.9042, -116.4074) gives "北纬39.90, 西经116.41". Separators follow the default
     * locale.
     */
    public String formatCoordinates(double latitude, double longitude) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        String longitudeStr = (longitude >= 0 ? "东经" : "西经") + formatter.format(Math.abs(longitude));
        String latitudeStr = (latitude >= 0 ? "北纬" : "南纬") + formatter.format(Math.abs(latitude));
        return latitudeStr + ", " + longitudeStr;
    }

    /**
     * Every call creates and starts a new client, and its listener stops that client after the
     * first result.
     */
    public void requestLocation(LocationCallback listener) {
        final com.baidu.location.g_2 client = new com.baidu.location.g_2(App.getInstance());
        com.baidu.location.h_2 option = new com.baidu.location.h_2();
        option.n(true);
        option.j("bd09ll");
        option.o(800);
        option.l(true);
        option.k(false);
        client.o0(option);
        client.j0(new SingleLocationListener(listener, client));
        client.p0();
        client.l0();
    }

}
