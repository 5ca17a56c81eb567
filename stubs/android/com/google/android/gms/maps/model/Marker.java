// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the library's Marker, title and draggability are fixed by the options here, and there are
 * no setters for title, icon, anchor or draggability and no tag.
 */
public final class Marker {
    /** Called by the map that holds this marker when it is removed. */
    public interface Owner {
        void onRemove(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private LatLng position;
    private boolean removed;

    /** Made by GoogleMap.addMarker; the options are kept as given. */
    public Marker(@NonNull Owner owner, @NonNull MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.owner = owner;
        this.options = options;
        this.position = options.getPosition();
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng latLng) {
        if (latLng == null) throw new NullPointerException("latlng cannot be null - a position is required.");
        this.position = latLng;
    }

    @Nullable
    public String getTitle() {
        return options.getTitle();
    }

    public boolean isDraggable() {
        return options.isDraggable();
    }

    /** Stand-in accessor: the options the marker was added with (icon, anchor, flat, ...). */
    @NonNull
    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        owner.onRemove(this);
    }

    @NonNull
    @Override
    public String toString() {
        return "Marker{" + getTitle() + " at " + position + (removed ? ", removed" : "") + "}";
    }
}
