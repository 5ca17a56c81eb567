// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location): successful outcome of SettingsClient.checkLocationSettings.
package com.google.android.gms.location;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Response;

public class LocationSettingsResponse extends Response<LocationSettingsResult> {
    LocationSettingsResponse(LocationSettingsResult result) {
        super(result);
    }

    @Nullable
    public LocationSettingsStates getLocationSettingsStates() {
        return getResult().getLocationSettingsStates();
    }
}
