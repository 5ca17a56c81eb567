package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for the activity_customer_profile layout, covering a toolbar, back and
 * next/previous buttons, a progress bar and a ViewPager.
 */
public final class ActivityCustomerProfileBinding implements ViewBinding {
    @NonNull
    public final ImageView backbutton;
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final AppCompatButton btnPrevious;
    @NonNull
    public final ConstraintLayout buttonLayout;
    @NonNull
    public final ConstraintLayout clToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager viewPager;

    private ActivityCustomerProfileBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView backbutton2, @NonNull AppCompatButton btnNext2, @NonNull AppCompatButton btnPrevious2, @NonNull ConstraintLayout buttonLayout2, @NonNull ConstraintLayout clToolbar2, @NonNull ProgressBar progressBar2, @NonNull ViewPager viewPager2) {
        this.rootView = rootView2;
        this.backbutton = backbutton2;
        this.btnNext = btnNext2;
        this.btnPrevious = btnPrevious2;
        this.buttonLayout = buttonLayout2;
        this.clToolbar = clToolbar2;
        this.progressBar = progressBar2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. addView then attaches the view
     * when the flag is set, which fails on a null parent.
     */
    @NonNull
    public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven lookups must all succeed and match their declared types. A wrong type throws
     * ClassCastException, and a missing view falls through to the exception.
     */
    @NonNull
    public static ActivityCustomerProfileBinding bind(@NonNull View rootView2) {
        int id = R.id.backbutton;
        ImageView backbutton2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (backbutton2 != null) {
            int id2 = R.id.btnNext;
            AppCompatButton btnNext2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, id2);
            if (btnNext2 != null) {
                int id3 = R.id.btnPrevious;
                AppCompatButton btnPrevious2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, id3);
                if (btnPrevious2 != null) {
                    int id4 = R.id.buttonLayout;
                    ConstraintLayout buttonLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id4);
                    if (buttonLayout2 != null) {
                        int id5 = R.id.clToolbar;
                        ConstraintLayout clToolbar2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id5);
                        if (clToolbar2 != null) {
                            int id6 = R.id.progressBar;
                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, id6);
                            if (progressBar2 != null) {
                                int id7 = R.id.viewPager;
                                ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(rootView2, id7);
                                if (viewPager2 != null) {
                                    // The root is cast to ConstraintLayout only after all children
                                    // are found.
                                    ActivityCustomerProfileBinding activityCustomerProfileBinding = new ActivityCustomerProfileBinding((ConstraintLayout) rootView2, backbutton2, btnNext2, btnPrevious2, buttonLayout2, clToolbar2, progressBar2, viewPager2);
                                    return activityCustomerProfileBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message uses id, the backbutton resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
