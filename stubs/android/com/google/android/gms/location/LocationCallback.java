// Stand-in for com.google.android.gms.location.LocationCallback (play-services-location): receives fixes from FusedLocationProviderClient.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
