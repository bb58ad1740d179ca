// Stand-in for the Baidu location SDK's BDLocation: one location result. Without a fix the address
// fields stay null; the platform geocoder gives no administrative code, so getAdCode() is null.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    String province;
    String city;
    String district;
    String adCode;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }
}
