// Stand-in for Google Play services' LocationServices (Play services are not on this host): gives the
// FusedLocationProviderClient below, which reads the platform LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
