// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScanner (play-services-code-scanner): a scan reads the code placed before the camera.
package com.google.mlkit.vision.codescanner;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * ML Kit's scanner opens a camera screen for the user, but none is shown here.
 */
public interface GmsBarcodeScanner {
    /** Completes with the code placed before the camera (GmsBarcodeScanning.placeBeforeCamera), which it takes away; fails when there is none. */
    @NonNull
    Task<Barcode> startScan();
}
