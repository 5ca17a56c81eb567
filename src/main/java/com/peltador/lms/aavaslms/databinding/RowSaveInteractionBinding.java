/*
 * Binds the row_save_interaction layout, a FrameLayout root holding a create button and a
 * LinearLayout, to typed fields. The inflate overloads build the tree and pass it to bind. bind
 * finds both children and fails with an exception naming the first id it cannot find.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class RowSaveInteractionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton createButton;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Only bind calls this, after both lookups succeed, so neither field is ever null.
     */
    private RowSaveInteractionBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton createButton, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.createButton = createButton;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSaveInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSaveInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout parameters on the root without adding it;
        // addView runs only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.row_save_interaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSaveInteractionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If createButton is found but linearLayout is not, id is left at R.id.linearLayout and
        // the message names that entry; if createButton is missing, linearLayout is never
        // searched.
        missingId: {
            id = R.id.createButton;
            AppCompatButton createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The lookups don't check the root's type; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new RowSaveInteractionBinding((FrameLayout) rootView, createButton, linearLayout);
        }
        // getResourceName converts the id left in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
