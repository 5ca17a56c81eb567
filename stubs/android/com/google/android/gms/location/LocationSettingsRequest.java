// Stand-in for com.google.android.gms.location.LocationSettingsRequest (play-services-location): the requests a settings check is made for.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
        this.alwaysShow = alwaysShow;
    }

    List<LocationRequest> requests() {
        return requests;
    }

    boolean alwaysShow() {
        return alwaysShow;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder() {
        }

        @NonNull
        public Builder addLocationRequest(@NonNull LocationRequest request) {
            if (request == null) throw new NullPointerException("request");
            requests.add(request);
            return this;
        }

        @NonNull
        public Builder setAlwaysShow(boolean show) {
            this.alwaysShow = show;
            return this;
        }

        @NonNull
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests, alwaysShow);
        }
    }
}
