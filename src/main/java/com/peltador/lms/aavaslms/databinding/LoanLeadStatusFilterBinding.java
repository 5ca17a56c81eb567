/*
 * Wraps a status filter layout whose root is a LinearLayout. One child, a NestedScrollView, is
 * looked up by id, and a second field simply refers to the root. Both inflate overloads inflate
 * the layout resource and pass the view to bind, which throws when the scroll container is absent,
 * so an instance exists only when that child was found.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

// Binding class for the loan_lead_status_filter layout
public final class LoanLeadStatusFilterBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final NestedScrollView bottomSheetLeadStatusFilter;
    /**
     * Not looked up by bind. It is the same LinearLayout object as rootView.
     */
    @NonNull public final LinearLayout loanLeadStatusFilter;

    // Private constructor to initialize binding with its views
    private LoanLeadStatusFilterBinding(@NonNull LinearLayout rootView,
                                        @NonNull NestedScrollView bottomSheetLeadStatusFilter,
                                        @NonNull LinearLayout loanLeadStatusFilter) {
        this.rootView = rootView;
        this.bottomSheetLeadStatusFilter = bottomSheetLeadStatusFilter;
        this.loanLeadStatusFilter = loanLeadStatusFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and creates the binding object
    @NonNull public static LoanLeadStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates the layout with a specified parent and attach-to-root flag
    @NonNull public static LoanLeadStatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The parent, if given,
        // only provides layout parameters here.
        View root = inflater.inflate(R.layout.loan_lead_status_filter, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    // Binds the view hierarchy to the binding object
    @NonNull public static LoanLeadStatusFilterBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, a break can only come from the scroll-container check, so
        // a thrown message always names that id.
        missingId: {
            id = R.id.bottom_sheet_lead_StatusFilter;
            NestedScrollView bottomSheetLeadStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLeadStatusFilter == null) break missingId;

            // rootView fills both the root and loanLeadStatusFilter. A root that is not a
            // LinearLayout fails this cast with ClassCastException.
            return new LoanLeadStatusFilterBinding(((LinearLayout) rootView), bottomSheetLeadStatusFilter,
                    (LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
