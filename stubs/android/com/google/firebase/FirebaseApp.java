// Stand-in for Firebase's app object: the Firebase cloud can't be reached here and the app's
// project keys are not in the sources, so initializing only remembers the context it was handed.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        // Each call makes a new instance, where the library's initializeApp hands back the default
        // app it already made.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
