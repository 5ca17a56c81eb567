/*
 * Binds a filter sheet layout rooted in a LinearLayout, exposing sixteen looked-up child views
 * plus one field that refers to the root itself. Both inflate overloads inflate the layout
 * resource and hand the view to bind, which may also be called directly on an existing hierarchy.
 * bind checks children one at a time inside a labeled block and leaves at the first missing id to
 * throw, so a binding is created only when all sixteen are present. All fields are final and set
 * once in the private constructor.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

// Binding class for the loan_lead_list_fillter layout
public final class LoanLeadListFillterBinding implements ViewBinding {
    /**
     * Returned by getRoot. The same object is also stored in loanLeadFilter.
     */
    @NonNull
    private final LinearLayout rootView;

    // Views referenced in the layout
    @NonNull public final TextView AllStatusFilter;
    @NonNull public final TextView AverageFilter;
    @NonNull public final TextView ClearAllFilter;
    @NonNull public final TextView EmpFilterApply;
    /**
     * Typed as LinearLayout, unlike its neighbouring TextView fields, so callers get container
     * methods on it without casting.
     */
    @NonNull public final LinearLayout EmplyeeFiler;
    @NonNull public final TextView LeadsAllStatusFilter;
    @NonNull public final TextView LeadsDisbursedFilter;
    @NonNull public final TextView LeadsProgressFilter;
    @NonNull public final TextView LeadsRejectedFilter;
    @NonNull public final TextView NegativeFilter;
    @NonNull public final TextView NoStatusFilter;
    @NonNull public final TextView PositiveFilter;
    /**
     * Typed as NestedScrollView, so the caller can scroll it or read its scroll position directly.
     */
    @NonNull public final NestedScrollView bottomSheet1;
    /**
     * Typed as AutoCompleteTextView, so the caller can attach an adapter for suggestions and read
     * the typed text from it.
     */
    @NonNull public final AutoCompleteTextView editTextEmployee;
    @NonNull public final TextView filterDeferredNotMet;
    @NonNull public final TextView filterDeferredToCredit;
    /**
     * Not looked up by bind. It receives the same LinearLayout as rootView, so this field and
     * getRoot() are one object.
     */
    @NonNull public final LinearLayout loanLeadFilter;

    // Private constructor to initialize the binding with its views
    private LoanLeadListFillterBinding(@NonNull LinearLayout rootView, @NonNull TextView AllStatusFilter,
            @NonNull TextView AverageFilter, @NonNull TextView ClearAllFilter, @NonNull TextView EmpFilterApply,
            @NonNull LinearLayout EmplyeeFiler, @NonNull TextView LeadsAllStatusFilter,
            @NonNull TextView LeadsDisbursedFilter, @NonNull TextView LeadsProgressFilter,
            @NonNull TextView LeadsRejectedFilter, @NonNull TextView NegativeFilter,
            @NonNull TextView NoStatusFilter, @NonNull TextView PositiveFilter,
            @NonNull NestedScrollView bottomSheet1, @NonNull AutoCompleteTextView editTextEmployee,
            @NonNull TextView filterDeferredNotMet, @NonNull TextView filterDeferredToCredit,
            @NonNull LinearLayout loanLeadFilter) {
        // Only assignments happen here, with no lookups or null checks, so the non-null guarantee
        // rests entirely on bind.
        this.rootView = rootView;
        this.AllStatusFilter = AllStatusFilter;
        this.AverageFilter = AverageFilter;
        this.ClearAllFilter = ClearAllFilter;
        this.EmpFilterApply = EmpFilterApply;
        this.EmplyeeFiler = EmplyeeFiler;
        this.LeadsAllStatusFilter = LeadsAllStatusFilter;
        this.LeadsDisbursedFilter = LeadsDisbursedFilter;
        this.LeadsProgressFilter = LeadsProgressFilter;
        this.LeadsRejectedFilter = LeadsRejectedFilter;
        this.NegativeFilter = NegativeFilter;
        this.NoStatusFilter = NoStatusFilter;
        this.PositiveFilter = PositiveFilter;
        this.bottomSheet1 = bottomSheet1;
        this.editTextEmployee = editTextEmployee;
        this.filterDeferredNotMet = filterDeferredNotMet;
        this.filterDeferredToCredit = filterDeferredToCredit;
        this.loanLeadFilter = loanLeadFilter;
    }

    // Returns the root view of the layout
    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and creates the binding object
    @NonNull public static LoanLeadListFillterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not applied, and the caller must
        // add the view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    // Inflates the layout with a specified parent and attach-to-root flag
    @NonNull public static LoanLeadListFillterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so that the returned view is the layout root rather than
        // the parent. The parent, if given, still provides layout parameters.
        View root = inflater.inflate(R.layout.loan_lead_list_fillter, parent, false);
        if (attachToParent) {
            // This path needs a non-null parent; passing true with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    // Binds the view hierarchy to the binding object
    @NonNull public static LoanLeadListFillterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the throw after it can still read the last id
        // that was tried.
        int id;
        // A break from any check below skips the return and lands on the throw. Since the block
        // otherwise ends in a return, reaching the throw always means a lookup failed.
        missingId: {
            // Lookups run in this fixed order, and id is reassigned before each one, so the
            // failing id is always the one stored last.
            id = R.id.All_Status_Filter;
            TextView AllStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (AllStatusFilter == null) break missingId;

            id = R.id.Average_Filter;
            TextView AverageFilter = ViewBindings.findChildViewById(rootView, id);
            if (AverageFilter == null) break missingId;

            id = R.id.Clear_All_Filter;
            TextView ClearAllFilter = ViewBindings.findChildViewById(rootView, id);
            if (ClearAllFilter == null) break missingId;

            id = R.id.EmpFilterApply;
            TextView EmpFilterApply = ViewBindings.findChildViewById(rootView, id);
            if (EmpFilterApply == null) break missingId;

            id = R.id.EmplyeeFiler;
            LinearLayout EmplyeeFiler = ViewBindings.findChildViewById(rootView, id);
            if (EmplyeeFiler == null) break missingId;

            id = R.id.Leads_AllStatus_Filter;
            TextView LeadsAllStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (LeadsAllStatusFilter == null) break missingId;

            id = R.id.Leads_Disbursed_Filter;
            TextView LeadsDisbursedFilter = ViewBindings.findChildViewById(rootView, id);
            if (LeadsDisbursedFilter == null) break missingId;

            id = R.id.Leads_Progress_Filter;
            TextView LeadsProgressFilter = ViewBindings.findChildViewById(rootView, id);
            if (LeadsProgressFilter == null) break missingId;

            id = R.id.Leads_Rejected_Filter;
            TextView LeadsRejectedFilter = ViewBindings.findChildViewById(rootView, id);
            if (LeadsRejectedFilter == null) break missingId;

            // Example: if Negative_Filter is missing, the break happens on the next line with id
            // still set to it, and No_Status_Filter through filter_Deferred_To_Credit are never
            // searched.
            id = R.id.Negative_Filter;
            TextView NegativeFilter = ViewBindings.findChildViewById(rootView, id);
            if (NegativeFilter == null) break missingId;

            id = R.id.No_Status_Filter;
            TextView NoStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (NoStatusFilter == null) break missingId;

            id = R.id.Positive_Filter;
            TextView PositiveFilter = ViewBindings.findChildViewById(rootView, id);
            if (PositiveFilter == null) break missingId;

            id = R.id.bottom_sheet1;
            NestedScrollView bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet1 == null) break missingId;

            id = R.id.editTextEmployee;
            AutoCompleteTextView editTextEmployee = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmployee == null) break missingId;

            id = R.id.filter_Deferred_Not_Met;
            TextView filterDeferredNotMet = ViewBindings.findChildViewById(rootView, id);
            if (filterDeferredNotMet == null) break missingId;

            id = R.id.filter_Deferred_To_Credit;
            TextView filterDeferredToCredit = ViewBindings.findChildViewById(rootView, id);
            if (filterDeferredToCredit == null) break missingId;

            // rootView is passed twice, as the root and as loanLeadFilter. A root that is not a
            // LinearLayout fails here with ClassCastException rather than the missing-view
            // exception.
            return new LoanLeadListFillterBinding(((LinearLayout) rootView), AllStatusFilter, AverageFilter,
                    ClearAllFilter, EmpFilterApply, EmplyeeFiler, LeadsAllStatusFilter, LeadsDisbursedFilter,
                    LeadsProgressFilter, LeadsRejectedFilter, NegativeFilter, NoStatusFilter, PositiveFilter,
                    bottomSheet1, editTextEmployee, filterDeferredNotMet, filterDeferredToCredit, (LinearLayout) rootView);
        }
        // The message uses the resource name of the id that broke out of the block. In the example
        // above, it would name the Negative_Filter entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
