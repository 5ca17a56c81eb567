// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions (play-services-code-scanner): the formats a scanner is set to read.
package com.google.mlkit.vision.codescanner;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class GmsBarcodeScannerOptions {
    /**
     * The formats are only shown by toString, and scanning here ignores them, while ML Kit reads
     * only codes of these formats.
     */
    private final int[] formats;

    private GmsBarcodeScannerOptions(int[] formats) {
        this.formats = formats;
    }

    @NonNull
    @Override
    public String toString() {
        return "GmsBarcodeScannerOptions{formats=" + Arrays.toString(formats) + "}";
    }

    public static class Builder {
        private int[] formats = new int[0];

        public Builder() {
        }

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... moreFormats) {
            int[] all = new int[moreFormats.length + 1];
            all[0] = format;
            System.arraycopy(moreFormats, 0, all, 1, moreFormats.length);
            this.formats = all;
            return this;
        }

        @NonNull
        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions(formats.clone());
        }
    }
}
