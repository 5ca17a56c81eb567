/*
 * Binds fragment_policy, holding its FrameLayout root and the ImageView with ID ivPolicyImg.
 * Inflation goes through the overloads to bind, which requires the ImageView and otherwise throws
 * NullPointerException.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for fragment_policy.
 */
public final class FragmentPolicyBinding implements ViewBinding {
    @NonNull
    public final ImageView ivPolicyImg;
    @NonNull
    private final FrameLayout rootView;

    private FragmentPolicyBinding(@NonNull FrameLayout rootView2, @NonNull ImageView ivPolicyImg2) {
        this.rootView = rootView2;
        this.ivPolicyImg = ivPolicyImg2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes layout params here because attachToRoot is false. Attaching
        // follows only if attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyBinding bind(@NonNull View rootView2) {
        int id = R.id.ivPolicyImg;
        ImageView ivPolicyImg2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (ivPolicyImg2 != null) {
            // Throws ClassCastException if the root is not a FrameLayout.
            return new FragmentPolicyBinding((FrameLayout) rootView2, ivPolicyImg2);
        }
        // Reached only when ivPolicyImg was not found under the root.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
