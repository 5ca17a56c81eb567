// Stand-in for com.google.android.gms.location.SettingsClient (play-services-location): the Task form of the location settings check.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        if (context == null) throw new NullPointerException("context");
        this.context = context;
    }

    /** Succeeds with the provider states, or fails with a ResolvableApiException (RESOLUTION_REQUIRED) when location is off. */
    @NonNull
    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest request) {
        // The check runs on the calling thread and the Task returned is already complete, unlike
        // the library's, which completes after Play services answers.
        LocationSettingsResult result = LocationSettingsCheck.check(context, request);
        if (result.getStatus().isSuccess()) {
            return Tasks.forResult(new LocationSettingsResponse(result));
        }
        return Tasks.forException(new ResolvableApiException(result.getStatus()));
    }
}
