// Stand-in for com.google.android.gms.location.LocationServices (play-services-location): entry points; API is a real Api that GoogleApiClient.Builder.addApi accepts.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class LocationServices {
    private static final Api.ClientKey<LocalClient> CLIENT_KEY = new Api.ClientKey<>();

    /** Built from the basement/base classes; its client needs no Play services and connects at once. */
    @NonNull
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new LocalClientBuilder(), CLIENT_KEY);

    /**
     * Unlike the library, which sends the check to Google Play services, this answers from the
     * device's own providers at once and ignores the request's location requests and alwaysShow.
     */
    @NonNull
    public static final SettingsApi SettingsApi = (client, request) -> {
        if (client == null) throw new NullPointerException("client");
        Context context = client.getContext();
        Looper looper;
        try {
            looper = client.getLooper();
        } catch (UnsupportedOperationException e) {
            looper = Looper.getMainLooper();
        }
        PendingResult<LocationSettingsResult> result =
                new ReadyPendingResult<>(LocationSettingsCheck.check(context, request), looper);
        return result;
    };

    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }

    @NonNull
    public static SettingsClient getSettingsClient(@NonNull Activity activity) {
        return new SettingsClient(activity);
    }

    @NonNull
    public static SettingsClient getSettingsClient(@NonNull Context context) {
        return new SettingsClient(context);
    }

    private static final class LocalClientBuilder extends Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions> {
        @NonNull
        @Override
        public LocalClient buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings,
                                       Api.ApiOptions.NoOptions options,
                                       @NonNull GoogleApiClient.ConnectionCallbacks callbacks,
                                       @NonNull GoogleApiClient.OnConnectionFailedListener listener) {
            return new LocalClient(looper, () -> callbacks.onConnected(null));
        }

        @NonNull
        @Override
        public LocalClient buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings,
                                       Api.ApiOptions.NoOptions options,
                                       @NonNull com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks,
                                       @NonNull com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
            return new LocalClient(looper, () -> callbacks.onConnected(null));
        }
    }

    /**
     * The GoogleApiClient side of LocationServices.API: no remote service to bind, so a connect
     * succeeds as soon as the client's looper reports it: binding done, then connected (GoogleApiClient
     * calls connect on a worker thread and accepts both reports only on its own looper).
     */
    private static final class LocalClient implements Api.Client {
        private final Handler handler;
        private final Runnable onConnected;
        private volatile boolean connected;

        LocalClient(Looper looper, Runnable onConnected) {
            this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
            this.onConnected = onConnected;
        }

        @Override
        public void connect(@NonNull BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            handler.post(() -> {
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connected = true;
                onConnected.run();
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(@NonNull String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            throw new UnsupportedOperationException("LocationServices.API has no sign-in");
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @NonNull
        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @NonNull
        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(@NonNull String prefix, FileDescriptor fd, @NonNull PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(@NonNull BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @NonNull
        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
