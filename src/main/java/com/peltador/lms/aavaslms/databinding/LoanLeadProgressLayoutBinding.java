/*
 * Gives typed access to a progress layout rooted in a LinearLayout: five image views, five text
 * views, a container and a plain View. Either inflate overload inflates the layout resource and
 * passes its root to bind, or bind can be called on a hierarchy the caller already holds. bind
 * searches for each child in a fixed order inside a labeled block and throws at the first miss, so
 * an instance exists only when all twelve were found.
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

// Binding class for the loan_lead_progress_layout layout
public final class LoanLeadProgressLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    // UI elements in the layout
    @NonNull public final ImageView fiftyProgress, hundredProgress, seventyFiveProgress, twentyfiveProgress, zeroProgress;
    @NonNull public final LinearLayout leadProgress;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull public final View innerWeightView;
    @NonNull public final TextView tv1, tv2, tv3, tv4, tv5;

    // Constructor to initialize the binding with views
    private LoanLeadProgressLayoutBinding(
            @NonNull LinearLayout rootView,
            ImageView fiftyProgress,
            ImageView hundredProgress,
            View innerWeightView,
            LinearLayout leadProgress,
            ImageView seventyFiveProgress,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
            ImageView twentyfiveProgress,
            ImageView zeroProgress
    ) {
        // Plain assignments with no checks; bind guarantees none of these arguments is null.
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

    // Returns the root view
    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and creates the binding object
    @NonNull public static LoanLeadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout_ attributes unapplied and the view detached.
        return inflate(inflater, null, false);
    }

    // Inflates the layout with a specified parent
    @NonNull public static LoanLeadProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root. The optional parent
        // only supplies layout parameters until the explicit addView below.
        View root = inflater.inflate(R.layout.loan_lead_progress_layout, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    // Binds the view hierarchy to the binding object
    @NonNull public static LoanLeadProgressLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw can report whichever id was tried last.
        int id;
        // Any break exits to the throw below. The only normal exit is the return at the end of the
        // block.
        missingId: {
            // Example: if leadProgress is missing, the break fires with id set to
            // R.id.leadProgress, so the exception names that resource and the later lookups never
            // run.
            id = R.id.fiftyProgress;
            ImageView fiftyProgress = ViewBindings.findChildViewById(rootView, id);
            if (fiftyProgress == null) break missingId;

            id = R.id.hundredProgress;
            ImageView hundredProgress = ViewBindings.findChildViewById(rootView, id);
            if (hundredProgress == null) break missingId;

            id = R.id.innerWeightView;
            View innerWeightView = ViewBindings.findChildViewById(rootView, id);
            if (innerWeightView == null) break missingId;

            id = R.id.leadProgress;
            LinearLayout leadProgress = ViewBindings.findChildViewById(rootView, id);
            if (leadProgress == null) break missingId;

            id = R.id.seventyFiveProgress;
            ImageView seventyFiveProgress = ViewBindings.findChildViewById(rootView, id);
            if (seventyFiveProgress == null) break missingId;

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) break missingId;

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) break missingId;

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) break missingId;

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) break missingId;

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) break missingId;

            id = R.id.twentyfiveProgress;
            ImageView twentyfiveProgress = ViewBindings.findChildViewById(rootView, id);
            if (twentyfiveProgress == null) break missingId;

            id = R.id.zeroProgress;
            ImageView zeroProgress = ViewBindings.findChildViewById(rootView, id);
            if (zeroProgress == null) break missingId;

            // The cast requires a LinearLayout root; any other root type fails here with
            // ClassCastException.
            return new LoanLeadProgressLayoutBinding(
                    (LinearLayout) rootView,
                    fiftyProgress,
                    hundredProgress,
                    innerWeightView,
                    leadProgress,
                    seventyFiveProgress,
                    tv1, tv2, tv3, tv4, tv5,
                    twentyfiveProgress,
                    zeroProgress
            );
        }

        // Throws an exception if any required view is missing
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
