// Stand-in helper for play-services-location's settings check: decides it from android.location.LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Status;

/** Succeeds when the GPS or network provider is enabled; otherwise RESOLUTION_REQUIRED, resolved in the system location settings. */
final class LocationSettingsCheck {
    private LocationSettingsCheck() {
    }

    static LocationSettingsResult check(Context context, LocationSettingsRequest request) {
        if (context == null) throw new NullPointerException("context");
        if (request == null) throw new NullPointerException("request");
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = enabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = enabled(manager, LocationManager.NETWORK_PROVIDER);
        LocationSettingsStates states = new LocationSettingsStates(gps, network);
        if (states.anyUsable()) {
            return new LocationSettingsResult(new Status(LocationSettingsStatusCodes.SUCCESS), states);
        }
        // The resolution opens the system location settings screen, not the Play services dialog
        // that the library's resolution shows, and the answer does not depend on the request's
        // priority.
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context.getApplicationContext() != null
                        ? context.getApplicationContext() : context, 0, settings,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Status status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                "Location is off: no GPS or network location provider is enabled", resolution);
        return new LocationSettingsResult(status, states);
    }

    private static boolean enabled(LocationManager manager, String provider) {
        if (manager == null) return false;
        try {
            return manager.isProviderEnabled(provider);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
