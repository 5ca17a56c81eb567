// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): no renderer; records markers, polygons, camera, map type and listeners, and lets a test or person tap/drag through the held listeners.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(@NonNull Marker marker);

        void onMarkerDrag(@NonNull Marker marker);

        void onMarkerDragEnd(@NonNull Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<CameraUpdate> cameraUpdates = new ArrayList<>();
    private final Marker.Owner markerOwner = markers::remove;
    private int mapType = MAP_TYPE_NORMAL;
    private float minZoomPreference = 2.0f;
    private OnMapClickListener onMapClickListener;
    private OnMarkerDragListener onMarkerDragListener;

    /** SupportMapFragment makes one per fragment; a test may make its own and hand it to onMapReady. */
    public GoogleMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoomPreference = minZoomPreference;
    }

    /** Stand-in accessor: the last setMinZoomPreference value. */
    public float getMinZoomPreference() {
        return minZoomPreference;
    }

    /**
     * Only records the update: no camera moves, and its zoom is not held to the min zoom
     * preference as the library's camera is.
     */
    public void animateCamera(@NonNull CameraUpdate update) {
        if (update == null) throw new NullPointerException("update");
        cameraUpdates.add(update);
    }

    /** Stand-in accessor: every camera move so far, oldest first. */
    @NonNull
    public List<CameraUpdate> getCameraUpdates() {
        return Collections.unmodifiableList(cameraUpdates);
    }

    /** Stand-in accessor: the last camera move, or null. */
    @Nullable
    public CameraUpdate getLastCameraUpdate() {
        return cameraUpdates.isEmpty() ? null : cameraUpdates.get(cameraUpdates.size() - 1);
    }

    /**
     * Any thread may call this here; the library's GoogleMap throws when called off the main
     * thread.
     */
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(markerOwner, options);
        markers.add(marker);
        return marker;
    }

    /** Stand-in accessor: the markers on the map now (removed and cleared ones are gone), oldest first. */
    @NonNull
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public Polygon addPolygon(@NonNull PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    /** Stand-in accessor: the polygons on the map now, oldest first. */
    @NonNull
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    /** Removes all markers and polygons; camera, map type and listeners stay. */
    public void clear() {
        markers.clear();
        polygons.clear();
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerDragListener(@Nullable OnMarkerDragListener listener) {
        this.onMarkerDragListener = listener;
    }

    /** Stand-in for a finger: a tap at the point reaches the click listener, if one is set. Returns whether one was. */
    public boolean tap(@NonNull LatLng point) {
        if (point == null) throw new NullPointerException("point");
        OnMapClickListener listener = onMapClickListener;
        if (listener == null) return false;
        listener.onMapClick(point);
        return true;
    }

    /**
     * Stand-in for a finger: long-press and drag a draggable marker of this map to the point
     * (start, move, end reach the drag listener). Returns false, moving nothing, when the marker
     * is not on this map or not draggable.
     */
    public boolean drag(@NonNull Marker marker, @NonNull LatLng to) {
        if (to == null) throw new NullPointerException("to");
        if (!markers.contains(marker) || !marker.isDraggable()) return false;
        OnMarkerDragListener listener = onMarkerDragListener;
        if (listener != null) listener.onMarkerDragStart(marker);
        marker.setPosition(to);
        if (listener != null) {
            listener.onMarkerDrag(marker);
            listener.onMarkerDragEnd(marker);
        }
        return true;
    }
}
