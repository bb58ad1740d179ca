// Stand-in for the Baidu location SDK's LocationClient, over the platform location service: start()
// and requestLocation() each take the newest last-known fix of the platform providers (WGS84
// coordinates, whatever coordinate type is asked for), reverse-geocode it when the option needs an
// address, and hand a BDLocation to the listeners on the main thread while the client is started.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        new Thread(this::locate).start();
    }

    /** 0 when a request was made, 1 when the client is not started, 2 without a listener. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        if (listeners.isEmpty()) {
            return 2;
        }
        new Thread(this::locate).start();
        return 0;
    }

    public void stop() {
        started = false;
    }

    private void locate() {
        final BDLocation result = new BDLocation();
        Location fix = lastKnownLocation();
        if (fix != null) {
            result.latitude = fix.getLatitude();
            result.longitude = fix.getLongitude();
            if (option.isNeedAddress) {
                try {
                    List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        Address address = found.get(0);
                        result.province = address.getAdminArea();
                        result.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
                        result.district = address.getSubLocality();
                    }
                } catch (IOException | IllegalArgumentException ignored) {
                    // no address: the coordinates alone are delivered
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(result);
            }
        });
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (manager == null) {
            return null;
        }
        for (String provider : manager.getAllProviders()) {
            if (!option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // a provider this app may not read
            }
        }
        return newest;
    }
}
