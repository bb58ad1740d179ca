/*
 * Wraps the Baidu location SDK for one-shot fixes and formats coordinates with Chinese hemisphere
 * labels. requestLocation builds a new client per call and configures it. It registers a
 * SingleLocationListener, which passes the first result to the caller's callback and then stops
 * that client.
 */
package tai.mengzhu.circle.util;

import java.text.NumberFormat;

import tai.mengzhu.circle.App;

public final class LocationHelper {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {

    }

    public interface LocationCallback {
        void onLocation(com.baidu.location.BDLocation location);
    }

    /**
     * 收到一次定位结果后回调并停止定位
     */
    public final class SingleLocationListener extends com.baidu.location.BDAbstractLocationListener {

        final LocationCallback callback;
        final com.baidu.location.LocationClient client;

        SingleLocationListener(LocationCallback callback, com.baidu.location.LocationClient client) {
            this.callback = callback;
            this.client = client;
        }

        @Override
        public void onReceiveLocation(com.baidu.location.BDLocation location) {
            callback.onLocation(location);
            // Stopping after the first callback turns the periodic scan into a single fix; another
            // fix needs another requestLocation call.
            client.stop();
        }
    }

    public String formatCoordinates(double latitude, double longitude) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        // Zero counts as north or east. Latitude 31.2304 and longitude -121.4737 give "北纬31.23,
        // 西经121.47", with the decimal mark taken from the default locale.
        String longitudeStr = (longitude >= 0 ? "东经" : "西经") + formatter.format(Math.abs(longitude));
        String latitudeStr = (latitude >= 0 ? "北纬" : "南纬") + formatter.format(Math.abs(latitude));
        return latitudeStr + ", " + longitudeStr;
    }

    public void requestLocation(LocationCallback callback) {
        final com.baidu.location.LocationClient client = new com.baidu.location.LocationClient(App.getInstance());
        com.baidu.location.LocationClientOption option = new com.baidu.location.LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Asks for repeated results every 800 ms, but the listener stops the client after the
        // first.
        option.setScanSpan(800);
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        client.setLocOption(option);
        client.registerLocationListener(new SingleLocationListener(callback, client));
        client.start();
        client.requestLocation();
    }

}
