// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps): makes the recorded marker icons.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_YELLOW = 60.0f;
    public static final float HUE_GREEN = 120.0f;

    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0.0f || hue >= 360.0f) throw new IllegalArgumentException("hue must be in [0, 360): " + hue);
        return new BitmapDescriptor(hue, null, null);
    }

    @NonNull
    public static BitmapDescriptor fromResource(int resourceId) {
        // No maps initialization is needed here, while the library's factory throws until the maps
        // SDK has been initialized.
        return new BitmapDescriptor(null, resourceId, null);
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        if (image == null) throw new NullPointerException("image");
        return new BitmapDescriptor(null, null, image);
    }
}
