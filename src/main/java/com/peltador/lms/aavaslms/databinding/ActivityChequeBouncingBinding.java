package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the activity_cheque__bouncing layout, with a CoordinatorLayout root holding a
 * pager, tabs and a toolbar.
 */
public final class ActivityChequeBouncingBinding implements ViewBinding {
    @NonNull
    public final ViewPager ChequePageView;
    @NonNull
    public final TabLayout ChequeTabs;
    @NonNull
    public final Toolbar ChequeToolbar;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityChequeBouncingBinding(@NonNull CoordinatorLayout rootView2, @NonNull ViewPager ChequePageView2, @NonNull TabLayout ChequeTabs2, @NonNull Toolbar ChequeToolbar2) {
        this.rootView = rootView2;
        this.ChequePageView = ChequePageView2;
        this.ChequeTabs = ChequeTabs2;
        this.ChequeToolbar = ChequeToolbar2;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityChequeBouncingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against the parent for layout params but not attached. It is added only
     * if attachToParent is set, and that path needs a non-null parent.
     */
    @NonNull
    public static ActivityChequeBouncingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cheque__bouncing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All three views are required. The lookups run in order and stop at the first null, and each
     * cast must match the layout's widget type.
     */
    @NonNull
    public static ActivityChequeBouncingBinding bind(@NonNull View rootView2) {
        int id = R.id.Cheque_Page_View;
        ViewPager ChequePageView2 = (ViewPager) ViewBindings.findChildViewById(rootView2, id);
        if (ChequePageView2 != null) {
            int id2 = R.id.Cheque_tabs;
            TabLayout ChequeTabs2 = (TabLayout) ViewBindings.findChildViewById(rootView2, id2);
            if (ChequeTabs2 != null) {
                int id3 = R.id.Cheque_toolbar;
                Toolbar ChequeToolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id3);
                if (ChequeToolbar2 != null) {
                    // The root is cast here, after the lookups, so a wrong root type fails only
                    // once all children are found.
                    ActivityChequeBouncingBinding activityChequeBouncingBinding = new ActivityChequeBouncingBinding((CoordinatorLayout) rootView2, ChequePageView2, ChequeTabs2, ChequeToolbar2);
                    return activityChequeBouncingBinding;
                }
            }
        }
        // Reached only when a lookup returned null. The message uses id, the Cheque_Page_View
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
