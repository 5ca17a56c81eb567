package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

/**
 * A view binding for the loader_home.xml layout file.
 * This class replaces findViewById calls with a type-safe approach.
 */
public final class LoaderHomeBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView; // Root view (ProgressBar)

    /**
     * Holds only the root, since the layout has no child views with IDs.
     */
    private LoaderHomeBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ProgressBar getRoot() {
        return rootView;
    }

    /**
     * Inflates the loader_home.xml layout and returns a binding object.
     */
    @NonNull
    public static LoaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the loader_home.xml layout with a parent, optionally attaching it.
     */
    @NonNull
    public static LoaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loader_home, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root view to a new instance of LoaderHomeBinding.
     */
    @NonNull
    public static LoaderHomeBinding bind(@NonNull View rootView) {
        // Checks null explicitly because this layout has no child lookups that would otherwise
        // fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView"); // Throws NullPointerException if root view is null
        }
        // The whole layout is a single ProgressBar, so the root itself is the only view; a root of
        // another type throws ClassCastException.
        return new LoaderHomeBinding((ProgressBar) rootView);
    }
}
