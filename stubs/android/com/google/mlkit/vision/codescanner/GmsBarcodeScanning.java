// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScanning (play-services-code-scanner): makes scanners; the "camera" sees what placeBeforeCamera put before it.
package com.google.mlkit.vision.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;

public class GmsBarcodeScanning {
    private static final Object LOCK = new Object();
    private static String beforeCamera;

    private GmsBarcodeScanning() {
    }

    /**
     * Stand-in for holding a code in front of the camera: the next startScan() of any scanner
     * reads this raw value (once). Null takes away what was there.
     */
    public static void placeBeforeCamera(@Nullable String rawValue) {
        synchronized (LOCK) {
            beforeCamera = rawValue;
        }
    }

    private static String takeFromCamera() {
        synchronized (LOCK) {
            String value = beforeCamera;
            beforeCamera = null;
            return value;
        }
    }

    @NonNull
    public static GmsBarcodeScanner getClient(@NonNull Context context, @NonNull GmsBarcodeScannerOptions options) {
        if (context == null) throw new NullPointerException("context");
        if (options == null) throw new NullPointerException("options");
        // Every scanner shares the one placed value, whatever its options, and completes at once,
        // while ML Kit's scanner waits for the user to scan or cancel.
        return () -> {
            String rawValue = takeFromCamera();
            if (rawValue == null) {
                return Tasks.forException(new IllegalStateException("Scan cancelled: no code was placed before the camera"));
            }
            return Tasks.forResult(new Barcode(rawValue));
        };
    }
}
