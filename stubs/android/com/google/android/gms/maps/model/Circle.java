// Stand-in for com.google.android.gms.maps.model.Circle (play-services-maps): only used as a field type; the app never adds a circle.
package com.google.android.gms.maps.model;

/**
 * Unlike the library's Circle, this one has no members at all, not even remove.
 */
public final class Circle {
    private Circle() {
    }
}
