/*
 * Binds activity_incentive. Its single required child, the view with ID toolbar, is wrapped in a
 * ToolbarBinding rather than stored as a view. Both inflate overloads route through bind, so an
 * instance always carries the LinearLayout root and a toolbar binding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_incentive.
 */
public final class ActivityIncentiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Built by ToolbarBinding.bind from the child with ID toolbar; reach the toolbar's views
     * through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityIncentiveBinding(@NonNull LinearLayout rootView2, @NonNull ToolbarBinding toolbar2) {
        this.rootView = rootView2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_incentive, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncentiveBinding bind(@NonNull View rootView2) {
        int id = R.id.toolbar;
        View toolbar2 = ViewBindings.findChildViewById(rootView2, id);
        if (toolbar2 != null) {
            // The root must be a LinearLayout; any other root type fails the cast with
            // ClassCastException.
            return new ActivityIncentiveBinding((LinearLayout) rootView2, ToolbarBinding.bind(toolbar2));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
