package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the activity_asset_scanner layout. It holds one typed reference per required
 * child view, and main is the root view itself.
 */
public final class ActivityAssetScannerBinding implements ViewBinding {
    public final ImageView btnBack;
    public final MaterialButton btnScan;
    public final MaterialButton btnUpload;
    public final ConstraintLayout constraintLayoutToolbar;
    public final LinearLayout linearLayout2;
    public final ListView listBarcodes;
    public final LinearLayout llImproperDetails;
    public final LinearLayout llLoader;
    public final LinearLayout llNoBarcodes;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final TextView tvImproperDetailsError;

    /**
     * Private, so instances come only from bind(), which checks every reference for null before
     * this runs.
     */
    private ActivityAssetScannerBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView btnBack2, @NonNull MaterialButton btnScan2, @NonNull MaterialButton btnUpload2, @NonNull ConstraintLayout constraintLayoutToolbar2, @NonNull LinearLayout linearLayout22, @NonNull ListView listBarcodes2, @NonNull LinearLayout llImproperDetails2, @NonNull LinearLayout llLoader2, @NonNull LinearLayout llNoBarcodes2, @NonNull ConstraintLayout main2, @NonNull TextView tvImproperDetailsError2) {
        this.rootView = rootView2;
        this.btnBack = btnBack2;
        this.btnScan = btnScan2;
        this.btnUpload = btnUpload2;
        this.constraintLayoutToolbar = constraintLayoutToolbar2;
        this.linearLayout2 = linearLayout22;
        this.listBarcodes = listBarcodes2;
        this.llImproperDetails = llImproperDetails2;
        this.llLoader = llLoader2;
        this.llNoBarcodes = llNoBarcodes2;
        this.main = main2;
        this.tvImproperDetailsError = tvImproperDetailsError2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityAssetScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws a NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityAssetScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params. Passing false and adding
        // the view afterwards keeps the attach step explicit and under the caller's flag.
        View root = inflater.inflate(R.layout.activity_asset_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup must find a view of the declared type. A wrong type throws ClassCastException at
     * the cast, and a missing view falls through to the exception below.
     */
    @NonNull
    public static ActivityAssetScannerBinding bind(@NonNull View rootView2) {
        int id = R.id.btn_back;
        ImageView btnBack2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (btnBack2 != null) {
            int id2 = R.id.btn_scan;
            MaterialButton btnScan2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id2);
            if (btnScan2 != null) {
                int id3 = R.id.btn_upload;
                MaterialButton btnUpload2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, id3);
                if (btnUpload2 != null) {
                    int id4 = R.id.constraintLayoutToolbar;
                    ConstraintLayout constraintLayoutToolbar2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id4);
                    if (constraintLayoutToolbar2 != null) {
                        int id5 = R.id.linearLayout2;
                        LinearLayout linearLayout22 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id5);
                        if (linearLayout22 != null) {
                            int id6 = R.id.list_barcodes;
                            ListView listBarcodes2 = (ListView) ViewBindings.findChildViewById(rootView2, id6);
                            if (listBarcodes2 != null) {
                                int id7 = R.id.ll_improper_details;
                                LinearLayout llImproperDetails2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id7);
                                if (llImproperDetails2 != null) {
                                    int id8 = R.id.ll_loader;
                                    LinearLayout llLoader2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id8);
                                    if (llLoader2 != null) {
                                        int id9 = R.id.ll_no_barcodes;
                                        LinearLayout llNoBarcodes2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id9);
                                        if (llNoBarcodes2 != null) {
                                            // No lookup is done for main because it is the root
                                            // view, cast directly. A root that is not a
                                            // ConstraintLayout fails here.
                                            ConstraintLayout main2 = (ConstraintLayout) rootView2;
                                            int id10 = R.id.tv_improper_details_error;
                                            TextView tvImproperDetailsError2 = (TextView) ViewBindings.findChildViewById(rootView2, id10);
                                            if (tvImproperDetailsError2 != null) {
                                                // rootView and main are the same object, passed
                                                // twice under two names.
                                                ActivityAssetScannerBinding activityAssetScannerBinding = new ActivityAssetScannerBinding((ConstraintLayout) rootView2, btnBack2, btnScan2, btnUpload2, constraintLayoutToolbar2, linearLayout22, listBarcodes2, llImproperDetails2, llLoader2, llNoBarcodes2, main2, tvImproperDetailsError2);
                                                return activityAssetScannerBinding;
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
        // Reached only when a lookup returned null. The message is built from the variable id,
        // which holds the back button's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
