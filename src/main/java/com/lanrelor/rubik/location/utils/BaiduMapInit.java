package com.lanrelor.rubik.location.utils;

import android.content.Context;

/**
 * Keeps the hospital's place for the location screens; no map SDK is started here.
 */
public final class BaiduMapInit {

    public static double latitude;
    public static double longitude;
    public static String city;
    public static String hospitalName;

    public static void init(Context context, String lat, String lng, String city, String hospitalName) {
        // A null or non-numeric lat or lng throws here; if only lng fails, latitude has already
        // changed.
        BaiduMapInit.latitude = Double.parseDouble(lat);
        BaiduMapInit.longitude = Double.parseDouble(lng);
        BaiduMapInit.city = city;
        BaiduMapInit.hospitalName = hospitalName;
    }

    /**
     * latitude and longitude keep their last values.
     */
    public static void destroy(Context context) {
        city = null;
        hospitalName = null;
    }
}
