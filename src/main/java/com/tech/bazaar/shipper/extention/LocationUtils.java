/*
 * Checks location permissions and measures the straight-line distance between two coordinate
 * pairs, each given as (latitude, longitude).
 */
package com.tech.bazaar.shipper.extention;

import android.content.Context;
import android.location.Location;

import androidx.core.content.ContextCompat;

import kotlin.Pair;

public final class LocationUtils {

    public LocationUtils() {
    }

    public static boolean hasLocationPermission(Context context) {
        // 0 is PackageManager.PERMISSION_GRANTED; both coarse and fine must be granted, so coarse
        // alone yields false.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public int distanceBetween(Pair<Double, Double> riderLatLng, Pair<Double, Double> storeLat) {
        Location riderLocation = new Location("Rider");
        riderLocation.setLatitude(((Number) riderLatLng.getFirst()).doubleValue());
        riderLocation.setLongitude(((Number) riderLatLng.getSecond()).doubleValue());

        Location sourceLocation = new Location("Store");
        sourceLocation.setLatitude(((Number) storeLat.getFirst()).doubleValue());
        sourceLocation.setLongitude(((Number) storeLat.getSecond()).doubleValue());

        // distanceTo returns metres as a float and the int cast drops the fraction, e.g. 152.8 m
        // becomes 152.
        return ((int) riderLocation.distanceTo(sourceLocation));
    }
}
