// Stand-in for com.google.android.gms.maps.model.PolygonOptions (play-services-maps): the polygon builder GoogleMap.addPolygon records.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's PolygonOptions, this one adds points only one at a time and has no holes,
 * addAll, geodesic, zIndex or visibility.
 */
public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = 0x00000000;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10.0f;

    public PolygonOptions() {
    }

    @NonNull
    public PolygonOptions add(@NonNull LatLng point) {
        if (point == null) throw new NullPointerException("point must not be null.");
        points.add(point);
        return this;
    }

    @NonNull
    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    @NonNull
    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    @NonNull
    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    @NonNull
    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
