/*
 * Turns a place name into a platform Address and then into a latitude/longitude pair.
 * geocodeToLatLng is layered on geocodeAddress, and both return null when nothing is found.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocoderHelper {

    /**
     * 将地址名称解析为地址信息
     * @param context 上下文
     * @param addressName 地址名称
     * @return 第一个匹配的地址，找不到或出错时为null
     */
    public static Address geocodeAddress(Context context, String addressName) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one result, so the first match is the only candidate; the Geocoder
            // uses the device's default locale.
            List<Address> addressList = geocoder.getFromLocationName(addressName, 1);
            if (addressList != null && !addressList.isEmpty()) {
                return addressList.get(0);
            }
        } catch (IOException e) {
        }
        // Reached when the result list is null or empty, or when an IOException is thrown.
        return null;
    }

    /**
     * 将地址转换为经纬度
     * @param context 上下文
     * @param addressName 地址名称
     * @return 经纬度信息
     */
    public static double[] geocodeToLatLng(Context context, String addressName) {
        Address address = geocodeAddress(context, addressName);
        if (address != null) {
            double latitude = address.getLatitude();
            double longitude = address.getLongitude();
            // Index 0 holds latitude and index 1 holds longitude.
            return new double[]{latitude, longitude};
        }
        return null;
    }
}
