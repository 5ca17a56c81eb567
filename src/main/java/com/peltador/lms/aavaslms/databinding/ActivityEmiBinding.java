/*
 * Binds the activity_emi layout, whose only required child is the view with ID emiLayout. That
 * view is handed to ContentEmiBinding.bind, and the resulting nested binding is exposed as
 * emiLayout. The inflate overloads inflate the layout, optionally add it to a parent, and delegate
 * to bind, so every instance holds both the CoordinatorLayout root and the nested binding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_emi.
 */
public final class ActivityEmiBinding implements ViewBinding {
    /**
     * A nested binding built from the emiLayout view, not the view itself.
     */
    @NonNull
    public final ContentEmiBinding emiLayout;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityEmiBinding(@NonNull CoordinatorLayout rootView2, @NonNull ContentEmiBinding emiLayout2) {
        this.rootView = rootView2;
        this.emiLayout = emiLayout2;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_emi, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmiBinding bind(@NonNull View rootView2) {
        int id = R.id.emiLayout;
        View emiLayout2 = ViewBindings.findChildViewById(rootView2, id);
        if (emiLayout2 != null) {
            // The root must be a CoordinatorLayout or the cast throws ClassCastException. The
            // child view is wrapped by ContentEmiBinding.bind before the constructor runs.
            return new ActivityEmiBinding((CoordinatorLayout) rootView2, ContentEmiBinding.bind(emiLayout2));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
