// Stand-in for com.google.mlkit.vision.barcode.common.Barcode (ML Kit barcode-scanning-common): a scanned code.
package com.google.mlkit.vision.barcode.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike ML Kit's Barcode, only the raw value is kept here: no format, display value or value
 * type.
 */
public class Barcode {
    public static final int FORMAT_CODE_128 = 1;

    private final String rawValue;

    /** Made by the stand-in scanner from the code placed before the camera. */
    public Barcode(@Nullable String rawValue) {
        this.rawValue = rawValue;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    @NonNull
    @Override
    public String toString() {
        return "Barcode{" + rawValue + "}";
    }
}
