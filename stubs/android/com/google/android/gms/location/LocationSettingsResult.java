// Stand-in for com.google.android.gms.location.LocationSettingsResult (play-services-location): outcome of SettingsApi.checkLocationSettings.
package com.google.android.gms.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;
    private final LocationSettingsStates states;

    LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }

    @NonNull
    @Override
    public Status getStatus() {
        return status;
    }

    @Nullable
    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
