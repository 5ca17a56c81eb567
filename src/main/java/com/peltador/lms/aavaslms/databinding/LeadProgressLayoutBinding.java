/*
 * Wraps an inflated progress layout whose root is a LinearLayout and exposes twelve of its child
 * views as final fields: five image views, five text views, a container and a plain View. Callers
 * get an instance from either inflate overload, which inflates the layout resource and passes the
 * result to bind, or they call bind directly on a hierarchy they already hold. bind looks up each
 * child by id in a fixed order and builds the object only when all are found. Otherwise it throws
 * and no binding exists. Instances hold only references and do not change after construction.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * A view binding for the lead_progress_layout.xml layout file in the Peltador LMS app.
 * This class simplifies UI element access by replacing traditional findViewById.
 */
public final class LeadProgressLayoutBinding implements ViewBinding {
    /**
     * The same view object that was handed to bind; getRoot returns it so callers can place the
     * whole layout as one view.
     */
    @NonNull
    private final LinearLayout rootView; // Root view (LinearLayout)

    // ImageViews for progress indicators
    @NonNull
    public final ImageView fiftyProgress, hundredProgress, seventyFiveProgress, twentyfiveProgress, zeroProgress;

    // Layout elements
    @NonNull
    public final LinearLayout leadProgress; // Progress bar container
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull public final View innerWeightView; // Inner weight indicator

    // TextViews for progress labels
    @NonNull
    public final TextView tv1, tv2, tv3, tv4, tv5;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private LeadProgressLayoutBinding(
            @NonNull LinearLayout rootView,
            ImageView fiftyProgress, ImageView hundredProgress,
            View innerWeightView,
            LinearLayout leadProgress,
            ImageView seventyFiveProgress,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
            ImageView twentyfiveProgress, ImageView zeroProgress) {

        this.rootView = rootView;
        this.fiftyProgress = fiftyProgress;
        this.hundredProgress = hundredProgress;
        this.innerWeightView = innerWeightView;
        this.leadProgress = leadProgress;
        this.seventyFiveProgress = seventyFiveProgress;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.twentyfiveProgress = twentyfiveProgress;
        this.zeroProgress = zeroProgress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the lead_progress_layout.xml and returns a binding object.
     */
    @NonNull
    public static LeadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means LayoutInflater has no parent to build layout parameters from, so the
        // layout_ attributes on the XML root are not applied, and the view stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the lead_progress_layout.xml with a parent, optionally attaching it.
     */
    @NonNull
    public static LeadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, even when attaching, so the inflater returns the
        // layout's own root rather than the parent. A non-null parent still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.lead_progress_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call fails.
            parent.addView(root);
        }
        // The root produced here must be a LinearLayout, because bind casts it to one.
        return bind(root);
    }

    /**
     * Binds the given root view to a new instance of LeadProgressLayoutBinding.
     */
    @NonNull
    public static LeadProgressLayoutBinding bind(@NonNull View rootView) {
        // Look up each required child view
        int id = R.id.fiftyProgress;
        // Each lookup runs only if every earlier one succeeded, and id is updated before each
        // lookup so that after a failure it still holds the id that was not found. Example: if tv3
        // is absent, the search stops there with id equal to R.id.tv3, the exception names that
        // resource, and tv4 onward are never searched.
        ImageView fiftyProgress = ViewBindings.findChildViewById(rootView, id);
        if (fiftyProgress != null) {
            id = R.id.hundredProgress;
            ImageView hundredProgress = ViewBindings.findChildViewById(rootView, id);
            if (hundredProgress != null) {
                id = R.id.innerWeightView;
                View innerWeightView = ViewBindings.findChildViewById(rootView, id);
                if (innerWeightView != null) {
                    id = R.id.leadProgress;
                    LinearLayout leadProgress = ViewBindings.findChildViewById(rootView, id);
                    if (leadProgress != null) {
                        id = R.id.seventyFiveProgress;
                        ImageView seventyFiveProgress = ViewBindings.findChildViewById(rootView, id);
                        if (seventyFiveProgress != null) {
                            id = R.id.tv1;
                            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                            if (tv1 != null) {
                                id = R.id.tv2;
                                TextView tv2 = ViewBindings.findChildViewById(rootView, id);
                                if (tv2 != null) {
                                    id = R.id.tv3;
                                    TextView tv3 = ViewBindings.findChildViewById(rootView, id);
                                    if (tv3 != null) {
                                        id = R.id.tv4;
                                        TextView tv4 = ViewBindings.findChildViewById(rootView, id);
                                        if (tv4 != null) {
                                            id = R.id.tv5;
                                            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
                                            if (tv5 != null) {
                                                id = R.id.twentyfiveProgress;
                                                ImageView twentyfiveProgress = ViewBindings.findChildViewById(rootView, id);
                                                if (twentyfiveProgress != null) {
                                                    id = R.id.zeroProgress;
                                                    ImageView zeroProgress = ViewBindings.findChildViewById(rootView, id);
                                                    if (zeroProgress != null) {
                                                        // The cast assumes the root is a LinearLayout.
                                                        // Another root type raises ClassCastException here
                                                        // instead of the missing-view exception.
                                                        return new LeadProgressLayoutBinding(
                                                                (LinearLayout) rootView, fiftyProgress, hundredProgress,
                                                                innerWeightView, leadProgress, seventyFiveProgress,
                                                                tv1, tv2, tv3, tv4, tv5, twentyfiveProgress, zeroProgress
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Throw exception if any required view ID is missing
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }
}
