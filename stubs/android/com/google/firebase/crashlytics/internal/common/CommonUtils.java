// Stand-in for Crashlytics' root check (the served 18.4.3 lacks isRooted(Context)): it looks at
// the device it runs on for test-keys builds and su binaries.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class CommonUtils {
    private static final String[] SU_PATHS = {
        "/sbin/su", "/system/bin/su", "/system/xbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"
    };

    private CommonUtils() {
    }

    /**
     * Unlike Crashlytics' own check, this one has no emulator test and never uses the context.
     */
    public static boolean isRooted(Context context) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
