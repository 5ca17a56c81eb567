// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location): the request parameters, read by FusedLocationProviderClient.
package com.google.android.gms.location;

/**
 * Parameters of a location request. The setters return void (not LocationRequest as in the served
 * AAR) so that Kotlin callers can use them as properties ({@code request.interval = 10000L}).
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 60 * 60 * 1000L;
    private long fastestInterval = 10 * 60 * 1000L;
    private float smallestDisplacement = 0f;
    private int priority = 102; // PRIORITY_BALANCED_POWER_ACCURACY, the served default

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("interval must be >= 0: " + millis);
        // Only the interval changes here; the library's setInterval also moves a fastest interval
        // that was never set explicitly to a sixth of the new interval.
        this.interval = millis;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("fastest interval must be >= 0: " + millis);
        this.fastestInterval = millis;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    public void setSmallestDisplacement(float meters) {
        if (meters < 0) throw new IllegalArgumentException("smallest displacement must be >= 0: " + meters);
        this.smallestDisplacement = meters;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        // Any int is kept here, whereas the library rejects a priority that is not one of its
        // known values with IllegalArgumentException.
        this.priority = priority;
    }
}
