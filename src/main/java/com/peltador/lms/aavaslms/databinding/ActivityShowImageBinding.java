/*
 * Binds activity_show_image, holding its LinearLayout root and the single ImageView with ID
 * showimage. Both inflate overloads inflate the layout and defer to bind. bind either finds the
 * ImageView and builds the binding or throws NullPointerException, so an instance never holds a
 * null view.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_show_image.
 */
public final class ActivityShowImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView showimage;

    private ActivityShowImageBinding(@NonNull LinearLayout rootView2, @NonNull ImageView showimage2) {
        this.rootView = rootView2;
        this.showimage = showimage2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: nothing is attached and no layout params come
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_image, parent, false);
        // A null parent here makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowImageBinding bind(@NonNull View rootView2) {
        int id = R.id.showimage;
        ImageView showimage2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (showimage2 != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityShowImageBinding((LinearLayout) rootView2, showimage2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
