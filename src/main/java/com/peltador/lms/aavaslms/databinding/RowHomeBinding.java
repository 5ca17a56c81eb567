/*
 * Ties the row_home layout, a LinearLayout root holding five text views, to typed final fields.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each child by id
 * and builds the instance, so callers read the fields instead of searching the tree. A caller can
 * also pass bind a view it inflated itself, as long as that view has the same child ids.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * The constructor is private and only bind calls it, so every field refers to a view that was
 * present when the binding was made.
 */
public final class RowHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView fullDate;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView weekDate;

    private RowHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull TextView desc, @NonNull TextView fullDate, @NonNull TextView name,
            @NonNull TextView weekDate) {
        this.rootView = rootView;
        this.date = date;
        this.desc = desc;
        this.fullDate = fullDate;
        this.name = name;
        this.weekDate = weekDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the XML root have nothing to resolve against
        // and are dropped by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters from the
        // parent without adding it; addView follows only on request, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.row_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id that was not
        // found; if date and desc are found but full_date is not, the message names full_date and
        // week_date is never searched.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.full_date;
            TextView fullDate = ViewBindings.findChildViewById(rootView, id);
            if (fullDate == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.week_date;
            TextView weekDate = ViewBindings.findChildViewById(rootView, id);
            if (weekDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new RowHomeBinding((LinearLayout) rootView, date, desc, fullDate, name,
                    weekDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
