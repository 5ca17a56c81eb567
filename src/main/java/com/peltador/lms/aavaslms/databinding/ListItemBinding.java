package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * A view binding for the list_item.xml layout file in the Peltador LMS app.
 * This class replaces traditional findViewById with a type-safe approach.
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView; // Root view (LinearLayout)

    // View components matching XML IDs
    @NonNull public final ImageView aboutImg; // Image icon
    @NonNull public final AppCompatButton check; // Check button
    @NonNull public final EditText etCat; // EditText for category
    @NonNull public final TextView tvText; // TextView for display text

    /**
     * Called only by bind after all four views were found, which is what backs the NonNull fields.
     */
    private ListItemBinding(
            @NonNull LinearLayout rootView,
            ImageView aboutImg,
            AppCompatButton check,
            EditText etCat,
            TextView tvText) {
        this.rootView = rootView;
        this.aboutImg = aboutImg;
        this.check = check;
        this.etCat = etCat;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the list_item.xml layout and returns a binding object.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the list_item.xml layout with a parent, optionally attaching it.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the LinearLayout root; attaching is a
        // separate step below.
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root view to a new instance of ListItemBinding.
     */
    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // Look up each required child view
        int id = R.id.about_img;
        // Each lookup updates id first, so when one fails id still holds the missing view's ID for
        // the error message.
        ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
        if (aboutImg != null) {
            id = R.id.check;
            AppCompatButton check = ViewBindings.findChildViewById(rootView, id);
            if (check != null) {
                id = R.id.et_cat;
                EditText etCat = ViewBindings.findChildViewById(rootView, id);
                if (etCat != null) {
                    id = R.id.tv_text;
                    TextView tvText = ViewBindings.findChildViewById(rootView, id);
                    if (tvText != null) {
                        // Casting rootView to LinearLayout throws ClassCastException if the bound
                        // view has a different root type.
                        return new ListItemBinding((LinearLayout) rootView, aboutImg, check, etCat, tvText);
                    }
                }
            }
        }

        // Throw exception if any required view ID is missing
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
