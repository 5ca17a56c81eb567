// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location): fixes come from android.location.LocationManager (GPS and network providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    /** Registrations per callback: one LocationListener per provider, all shared by the clients of one process. */
    private static final Map<LocationCallback, List<LocationListener>> REGISTRATIONS =
            Collections.synchronizedMap(new IdentityHashMap<>());

    private final Context context;

    FusedLocationProviderClient(Context context) {
        if (context == null) throw new NullPointerException("context");
        this.context = context;
    }

    private LocationManager manager() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) throw new IllegalStateException("no LocationManager");
        return manager;
    }

    /** The newest last-known fix of the GPS and network providers; the Task's result is null when neither has one. */
    @NonNull
    public Task<Location> getLastLocation() {
        try {
            LocationManager manager = manager();
            Location best = null;
            for (String provider : PROVIDERS) {
                if (!manager.getAllProviders().contains(provider)) continue;
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (RuntimeException e) { // SecurityException without a location permission
            return Tasks.forException(e);
        }
    }

    /**
     * Asks the GPS and network providers for updates at the request's interval and smallest
     * displacement; each fix reaches the callback as a one-fix LocationResult on the looper
     * (the caller's looper when null, else the main looper). Registering a callback again replaces its earlier request.
     */
    // Parameters left unannotated (served: @NonNull): NewLocationService passes a LocationRequest? built with create()?.apply.
    @NonNull
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback,
                                             @Nullable Looper looper) {
        if (request == null) throw new NullPointerException("request");
        if (callback == null) throw new NullPointerException("callback");
        Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        removeListeners(callback);
        List<LocationListener> listeners = new ArrayList<>();
        try {
            LocationManager manager = manager();
            for (String provider : PROVIDERS) {
                if (!manager.getAllProviders().contains(provider)) continue;
                LocationListener listener = new Forwarder(callback);
                manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                        listener, target);
                listeners.add(listener);
            }
        } catch (RuntimeException e) { // SecurityException without a location permission
            for (LocationListener listener : listeners) manager().removeUpdates(listener);
            return Tasks.forException(e);
        }
        REGISTRATIONS.put(callback, listeners);
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        if (callback == null) throw new NullPointerException("callback");
        removeListeners(callback);
        return Tasks.forResult(null);
    }

    private void removeListeners(LocationCallback callback) {
        List<LocationListener> old = REGISTRATIONS.remove(callback);
        if (old == null) return;
        LocationManager manager = manager();
        for (LocationListener listener : old) manager.removeUpdates(listener);
    }

    private static final class Forwarder implements LocationListener {
        private final LocationCallback callback;

        Forwarder(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(@NonNull Location location) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        @Override
        public void onLocationChanged(@NonNull List<Location> locations) {
            callback.onLocationResult(LocationResult.create(locations));
        }

        // Needed below API 30, where these are abstract.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    }
}
