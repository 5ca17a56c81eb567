// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move, readable by tests.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** Stand-in accessor: where the camera goes. */
    @NonNull
    public LatLng getTarget() {
        return target;
    }

    /** Stand-in accessor: the zoom level it goes to. */
    public float getZoom() {
        return zoom;
    }

    @NonNull
    @Override
    public String toString() {
        return "CameraUpdate{" + target + ", zoom=" + zoom + "}";
    }
}
