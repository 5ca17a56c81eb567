package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for activity_cheque__update. progresBar and toolbar are included layouts exposed as
 * nested bindings rather than plain views.
 */
public final class ActivityChequeUpdateBinding implements ViewBinding {
    @NonNull
    public final EditText ChequeComments;
    @NonNull
    public final ImageView ChequeDatePicker;
    @NonNull
    public final Button ChequeUpdateBtn;
    @NonNull
    public final LinearLayout DateLayout;
    @NonNull
    public final TextInputLayout LayoutDialerComments;
    @NonNull
    public final TextView TextChequeData;
    @NonNull
    public final ProgressIndicatorBinding progresBar;
    @NonNull
    public final Spinner spinnerCategory;
    @NonNull
    public final Spinner spinnerSubCategory;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootView;

    private ActivityChequeUpdateBinding(@NonNull LinearLayout rootView2, @NonNull EditText ChequeComments2, @NonNull ImageView ChequeDatePicker2, @NonNull Button ChequeUpdateBtn2, @NonNull LinearLayout DateLayout2, @NonNull TextInputLayout LayoutDialerComments2, @NonNull TextView TextChequeData2, @NonNull ProgressIndicatorBinding progresBar2, @NonNull Spinner spinnerCategory2, @NonNull Spinner spinnerSubCategory2, @NonNull ToolbarBinding toolbar2) {
        this.rootView = rootView2;
        this.ChequeComments = ChequeComments2;
        this.ChequeDatePicker = ChequeDatePicker2;
        this.ChequeUpdateBtn = ChequeUpdateBtn2;
        this.DateLayout = DateLayout2;
        this.LayoutDialerComments = LayoutDialerComments2;
        this.TextChequeData = TextChequeData2;
        this.progresBar = progresBar2;
        this.spinnerCategory = spinnerCategory2;
        this.spinnerSubCategory = spinnerSubCategory2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChequeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null for addView. Otherwise the view is only
     * inflated with the parent's layout params.
     */
    @NonNull
    public static ActivityChequeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cheque__update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are ten required lookups, nested so that the first null skips the rest and drops to
     * the exception.
     */
    @NonNull
    public static ActivityChequeUpdateBinding bind(@NonNull View rootView2) {
        int id = R.id.Cheque_Comments;
        EditText ChequeComments2 = (EditText) ViewBindings.findChildViewById(rootView2, id);
        if (ChequeComments2 != null) {
            int id2 = R.id.Cheque_DatePicker;
            ImageView ChequeDatePicker2 = (ImageView) ViewBindings.findChildViewById(rootView2, id2);
            if (ChequeDatePicker2 != null) {
                int id3 = R.id.Cheque_UpdateBtn;
                Button ChequeUpdateBtn2 = (Button) ViewBindings.findChildViewById(rootView2, id3);
                if (ChequeUpdateBtn2 != null) {
                    int id4 = R.id.DateLayout;
                    LinearLayout DateLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id4);
                    if (DateLayout2 != null) {
                        int id5 = R.id.Layout_DialerComments;
                        TextInputLayout LayoutDialerComments2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, id5);
                        if (LayoutDialerComments2 != null) {
                            int id6 = R.id.Text_ChequeData;
                            TextView TextChequeData2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (TextChequeData2 != null) {
                                int id7 = R.id.progresBar;
                                // The included progress layout is found as a plain View and bound
                                // at once. Its own bind() may throw before the remaining spinners
                                // and the toolbar are looked up.
                                View progresBar2 = ViewBindings.findChildViewById(rootView2, id7);
                                if (progresBar2 != null) {
                                    ProgressIndicatorBinding binding_progresBar2 = ProgressIndicatorBinding.bind(progresBar2);
                                    int id8 = R.id.spinner_Category;
                                    Spinner spinnerCategory2 = (Spinner) ViewBindings.findChildViewById(rootView2, id8);
                                    if (spinnerCategory2 != null) {
                                        int id9 = R.id.spinner_SubCategory;
                                        Spinner spinnerSubCategory2 = (Spinner) ViewBindings.findChildViewById(rootView2, id9);
                                        if (spinnerSubCategory2 != null) {
                                            int id10 = R.id.toolbar;
                                            // The toolbar include is bound only in the constructor
                                            // call, after every other view has been found.
                                            View toolbar2 = ViewBindings.findChildViewById(rootView2, id10);
                                            if (toolbar2 != null) {
                                                // The root is cast to LinearLayout here. A different
                                                // root type throws ClassCastException at this point.
                                                ActivityChequeUpdateBinding activityChequeUpdateBinding = new ActivityChequeUpdateBinding((LinearLayout) rootView2, ChequeComments2, ChequeDatePicker2, ChequeUpdateBtn2, DateLayout2, LayoutDialerComments2, TextChequeData2, binding_progresBar2, spinnerCategory2, spinnerSubCategory2, ToolbarBinding.bind(toolbar2));
                                                return activityChequeUpdateBinding;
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
        // Only a null lookup reaches this. The message is built from id, the Cheque_Comments
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
