package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for the activity_camera_click layout. The layout has no child lookups, so the root
 * FrameLayout also serves as cameraContainer.
 */
public final class ActivityCameraClickBinding implements ViewBinding {
    @NonNull
    public final FrameLayout cameraContainer;
    @NonNull
    private final FrameLayout rootView;

    private ActivityCameraClickBinding(@NonNull FrameLayout rootView2, @NonNull FrameLayout cameraContainer2) {
        this.rootView = rootView2;
        this.cameraContainer = cameraContainer2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCameraClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws a NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityCameraClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraClickBinding bind(@NonNull View rootView2) {
        // This explicit null check is the only one, because no child lookup would otherwise fail
        // on a null root.
        if (rootView2 != null) {
            FrameLayout cameraContainer2 = (FrameLayout) rootView2;
            return new ActivityCameraClickBinding((FrameLayout) rootView2, cameraContainer2);
        }
        throw new NullPointerException("rootView");
    }
}
