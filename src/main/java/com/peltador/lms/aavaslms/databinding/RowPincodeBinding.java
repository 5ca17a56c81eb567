/*
 * Binds the row_pincode layout, a RelativeLayout holding one text view, to typed fields. The
 * inflate overloads create the tree and hand it to bind, which needs only one child lookup.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class RowPincodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here, so getRoot() and this field return
     * one view.
     */
    @NonNull
    public final RelativeLayout autoCompleteParent;

    @NonNull
    public final TextView textViewItem;

    /**
     * Only bind calls this, with a found text view, so neither field is null.
     */
    private RowPincodeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout autoCompleteParent, @NonNull TextView textViewItem) {
        this.rootView = rootView;
        this.autoCompleteParent = autoCompleteParent;
        this.textViewItem = textViewItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPincodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPincodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout parameters here; addView runs only when
        // attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_pincode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPincodeBinding bind(@NonNull View rootView) {
        // A root of another type fails here with ClassCastException, before the child lookup runs.
        RelativeLayout autoCompleteParent = (RelativeLayout) rootView;

        // With one lookup, the id is used directly rather than tracked through a labeled block; a
        // missing textViewItem throws NullPointerException naming that id.
        TextView textViewItem = ViewBindings.findChildViewById(rootView, R.id.textViewItem);
        if (textViewItem == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.textViewItem);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RowPincodeBinding((RelativeLayout) rootView, autoCompleteParent, textViewItem);
    }
}
