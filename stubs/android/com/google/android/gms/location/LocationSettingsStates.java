// Stand-in for com.google.android.gms.location.LocationSettingsStates (play-services-location): the provider states a settings check found.
package com.google.android.gms.location;

/** Only passed around by the app; the states are those of LocationManager at check time. */
public final class LocationSettingsStates {
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    /**
     * Package-private here; the library exposes this and each provider's state publicly, as
     * isLocationUsable, isGpsUsable and isNetworkLocationUsable.
     */
    boolean anyUsable() {
        return gpsUsable || networkLocationUsable;
    }

    @Override
    public String toString() {
        return "LocationSettingsStates{gps=" + gpsUsable + ", network=" + networkLocationUsable + "}";
    }
}
