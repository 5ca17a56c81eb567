// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps): makes CameraUpdates.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        if (latLng == null) throw new NullPointerException("latLng must not be null");
        // No maps initialization is needed here, while the library throws until the maps SDK has
        // been initialized.
        return new CameraUpdate(latLng, zoom);
    }
}
