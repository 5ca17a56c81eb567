// Stand-in helper for play-services-base's PendingResult as play-services-location returns it: a result that is already known.
package com.google.android.gms.location;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

/** Holds a finished result; a callback gets it posted to the given looper (never inline), unless canceled first. */
final class ReadyPendingResult<R extends Result> extends PendingResult<R> {
    private final R result;
    private final Handler handler;
    private volatile boolean canceled;

    ReadyPendingResult(R result, Looper looper) {
        this.result = result;
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @NonNull
    @Override
    public R await() {
        return result;
    }

    @NonNull
    @Override
    public R await(long time, @NonNull TimeUnit unit) {
        return result;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        if (callback == null) throw new NullPointerException("callback");
        handler.post(() -> {
            if (!canceled) callback.onResult(result);
        });
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit unit) {
        // The time limit is ignored, since the result is already known.
        setResultCallback(callback);
    }
}
