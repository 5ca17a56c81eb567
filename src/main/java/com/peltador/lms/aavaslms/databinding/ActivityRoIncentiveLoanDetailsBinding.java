/*
 * Binds activity_ro_incentive_loan_details, exposing thirteen TextViews and one nested
 * ToolbarBinding under a LinearLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up fourteen child views in a fixed order and builds the binding only
 * after all are found; the last of these is not kept as a view but handed to ToolbarBinding.bind.
 * Fields are final and set only in the private constructor, so a binding's references never change
 * and are never null.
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
 * View binding for activity_ro_incentive_loan_details.
 */
public final class ActivityRoIncentiveLoanDetailsBinding implements ViewBinding {
    /**
     * Several fields drop the underscores of their layout IDs. For example, ActualFees comes from
     * R.id.Actual_Fees and CustomerLoanNo from R.id.Customer_Loan_no, so use the ID form when
     * editing the layout.
     */
    @NonNull
    public final TextView ActualFees;
    @NonNull
    public final TextView ActualIncentive;
    @NonNull
    public final TextView CustomerLoanNo;
    /**
     * Bound from R.id.fifty_Incentive_remark; its constructor parameter comes second to last even
     * though the field is declared here.
     */
    @NonNull
    public final TextView fiftyIncentiveRemark;
    @NonNull
    public final TextView FixedFees;
    @NonNull
    public final TextView LoanProduct;
    @NonNull
    public final TextView MegaIncentive;
    @NonNull
    public final TextView NirmanStatus;
    @NonNull
    public final TextView NormalIncentive;
    @NonNull
    public final TextView RoMegaIncentive;
    @NonNull
    public final TextView RoNormalIncentive;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView SantionAmount;
    @NonNull
    public final TextView SantionAmountIncentive;
    /**
     * Nested binding created from the view with ID toolbarRoLoanDetials, the one required child
     * not stored as a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbarRoLoanDetials;

    /**
     * Parameters follow bind's lookup order, not the field declaration order.
     * fiftyIncentiveRemark2 and toolbarRoLoanDetials2 come last because their IDs sort after the
     * capitalised ones.
     */
    private ActivityRoIncentiveLoanDetailsBinding(@NonNull LinearLayout rootView2, @NonNull TextView ActualFees2, @NonNull TextView ActualIncentive2, @NonNull TextView CustomerLoanNo2, @NonNull TextView FixedFees2, @NonNull TextView LoanProduct2, @NonNull TextView MegaIncentive2, @NonNull TextView NirmanStatus2, @NonNull TextView NormalIncentive2, @NonNull TextView RoMegaIncentive2, @NonNull TextView RoNormalIncentive2, @NonNull TextView SantionAmount2, @NonNull TextView SantionAmountIncentive2, @NonNull TextView fiftyIncentiveRemark2, @NonNull ToolbarBinding toolbarRoLoanDetials2) {
        this.rootView = rootView2;
        this.ActualFees = ActualFees2;
        this.ActualIncentive = ActualIncentive2;
        this.CustomerLoanNo = CustomerLoanNo2;
        this.FixedFees = FixedFees2;
        this.LoanProduct = LoanProduct2;
        this.MegaIncentive = MegaIncentive2;
        this.NirmanStatus = NirmanStatus2;
        this.NormalIncentive = NormalIncentive2;
        this.RoMegaIncentive = RoMegaIncentive2;
        this.RoNormalIncentive = RoNormalIncentive2;
        this.SantionAmount = SantionAmount2;
        this.SantionAmountIncentive = SantionAmountIncentive2;
        this.fiftyIncentiveRemark = fiftyIncentiveRemark2;
        this.toolbarRoLoanDetials = toolbarRoLoanDetials2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRoIncentiveLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoIncentiveLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind needs;
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.activity_ro_incentive_loan_details, parent, false);
        // parent must be non-null in this branch, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoIncentiveLoanDetailsBinding bind(@NonNull View rootView2) {
        // The fourteen lookups are nested, so each runs only if all before it succeeded. If
        // Nirman_Status is missing, the six views before it are found, the seventh lookup returns
        // null, and the remaining seven are never searched.
        int id = R.id.Actual_Fees;
        TextView ActualFees2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (ActualFees2 != null) {
            int id2 = R.id.Actual_Incentive;
            TextView ActualIncentive2 = (TextView) ViewBindings.findChildViewById(rootView2, id2);
            if (ActualIncentive2 != null) {
                int id3 = R.id.Customer_Loan_no;
                TextView CustomerLoanNo2 = (TextView) ViewBindings.findChildViewById(rootView2, id3);
                if (CustomerLoanNo2 != null) {
                    int id4 = R.id.FixedFees;
                    TextView FixedFees2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (FixedFees2 != null) {
                        int id5 = R.id.Loan_Product;
                        TextView LoanProduct2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (LoanProduct2 != null) {
                            int id6 = R.id.Mega_Incentive;
                            TextView MegaIncentive2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (MegaIncentive2 != null) {
                                int id7 = R.id.Nirman_Status;
                                TextView NirmanStatus2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (NirmanStatus2 != null) {
                                    int id8 = R.id.Normal_Incentive;
                                    TextView NormalIncentive2 = (TextView) ViewBindings.findChildViewById(rootView2, id8);
                                    if (NormalIncentive2 != null) {
                                        int id9 = R.id.Ro_mega_Incentive;
                                        TextView RoMegaIncentive2 = (TextView) ViewBindings.findChildViewById(rootView2, id9);
                                        if (RoMegaIncentive2 != null) {
                                            int id10 = R.id.Ro_Normal_Incentive;
                                            TextView RoNormalIncentive2 = (TextView) ViewBindings.findChildViewById(rootView2, id10);
                                            if (RoNormalIncentive2 != null) {
                                                int id11 = R.id.Santion_Amount;
                                                TextView SantionAmount2 = (TextView) ViewBindings.findChildViewById(rootView2, id11);
                                                if (SantionAmount2 != null) {
                                                    int id12 = R.id.Santion_Amount_Incentive;
                                                    TextView SantionAmountIncentive2 = (TextView) ViewBindings.findChildViewById(rootView2, id12);
                                                    if (SantionAmountIncentive2 != null) {
                                                        int id13 = R.id.fifty_Incentive_remark;
                                                        TextView fiftyIncentiveRemark2 = (TextView) ViewBindings.findChildViewById(rootView2, id13);
                                                        if (fiftyIncentiveRemark2 != null) {
                                                            // Looked up as a plain View because it is wrapped by
                                                            // ToolbarBinding.bind rather than cast to a widget
                                                            // type.
                                                            int id14 = R.id.toolbarRoLoanDetials;
                                                            View toolbarRoLoanDetials2 = ViewBindings.findChildViewById(rootView2, id14);
                                                            if (toolbarRoLoanDetials2 != null) {
                                                                // The root cast to LinearLayout happens only here,
                                                                // after all lookups; a root of another type throws
                                                                // ClassCastException.
                                                                return new ActivityRoIncentiveLoanDetailsBinding((LinearLayout) rootView2, ActualFees2, ActualIncentive2, CustomerLoanNo2, FixedFees2, LoanProduct2, MegaIncentive2, NirmanStatus2, NormalIncentive2, RoMegaIncentive2, RoNormalIncentive2, SantionAmount2, SantionAmountIncentive2, fiftyIncentiveRemark2, ToolbarBinding.bind(toolbarRoLoanDetials2));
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
            }
        }
        // Only reached when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
