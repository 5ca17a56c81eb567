// Stand-in for com.google.android.gms.location.LocationResult (play-services-location): a batch of fixes, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    /** Wraps the given fixes (oldest first), as the served factory does. */
    @NonNull
    public static LocationResult create(@NonNull List<Location> locations) {
        return new LocationResult(locations);
    }

    @NonNull
    public List<Location> getLocations() {
        return locations;
    }

    /** The newest fix, or null when the batch is empty. */
    @Nullable
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    @Override
    public String toString() {
        return "LocationResult" + locations;
    }
}
