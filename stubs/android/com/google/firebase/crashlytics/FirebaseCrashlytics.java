// Stand-in for Firebase Crashlytics (no cloud here): recorded exceptions are logged and kept.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * A null throwable is added to the list here, while the library's recordException logs it and
     * ignores it.
     */
    public synchronized void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable);
        recorded.add(throwable);
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recorded);
    }
}
