// Stand-in for com.google.android.gms.maps.model.Polygon (play-services-maps): a polygon on the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's Polygon, this one has no setters, so its points, colours and stroke width
 * stay as they were added.
 */
public final class Polygon {
    private final PolygonOptions options;
    private final List<LatLng> points;
    private final List<Polygon> holder;

    /** Made by GoogleMap.addPolygon, which holds it in holder; the points are copied as they were at that moment. */
    public Polygon(@NonNull PolygonOptions options, @NonNull List<Polygon> holder) {
        this.options = options;
        this.holder = holder;
        this.points = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
    }

    @NonNull
    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public void remove() {
        holder.remove(this);
    }
}
