// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): records what a marker icon was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptor {
    private final Float hue;
    private final Integer resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(Float hue, Integer resourceId, Bitmap bitmap) {
        this.hue = hue;
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Stand-in accessor: the hue of a default marker, else null. */
    public Float getHue() {
        return hue;
    }

    /** Stand-in accessor: the drawable resource id, else null. */
    public Integer getResourceId() {
        return resourceId;
    }

    /** Stand-in accessor: the bitmap, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @NonNull
    @Override
    public String toString() {
        if (hue != null) return "BitmapDescriptor{defaultMarker hue=" + hue + "}";
        if (resourceId != null) return "BitmapDescriptor{resource=" + resourceId + "}";
        return "BitmapDescriptor{bitmap=" + bitmap + "}";
    }
}
