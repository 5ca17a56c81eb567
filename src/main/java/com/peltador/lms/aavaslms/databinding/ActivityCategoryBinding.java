package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_category. coordinatorLayout is the root itself, and toolbar wraps an
 * included layout in its own binding.
 */
public final class ActivityCategoryBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerViewCategory;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final EditText search;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityCategoryBinding(@NonNull CoordinatorLayout rootView2, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull RecyclerView recyclerViewCategory2, @NonNull RecyclerView rvList2, @NonNull EditText search2, @NonNull ToolbarBinding toolbar2) {
        this.rootView = rootView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.recyclerViewCategory = recyclerViewCategory2;
        this.rvList = rvList2;
        this.search = search2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params here. Attaching happens through addView, and needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View rootView2) {
        // The root is cast before any lookup, so a non-CoordinatorLayout root throws
        // ClassCastException before the null checks are reached.
        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) rootView2;
        int id = R.id.recyclerViewCategory;
        RecyclerView recyclerViewCategory2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id);
        if (recyclerViewCategory2 != null) {
            int id2 = R.id.rv_list;
            RecyclerView rvList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id2);
            if (rvList2 != null) {
                int id3 = R.id.search;
                EditText search2 = (EditText) ViewBindings.findChildViewById(rootView2, id3);
                if (search2 != null) {
                    int id4 = R.id.toolbar;
                    // The included toolbar is looked up as a plain View and then handed to
                    // ToolbarBinding.bind, which checks its own children.
                    View toolbar2 = ViewBindings.findChildViewById(rootView2, id4);
                    if (toolbar2 != null) {
                        ActivityCategoryBinding activityCategoryBinding = new ActivityCategoryBinding(coordinatorLayout2, coordinatorLayout2, recyclerViewCategory2, rvList2, search2, ToolbarBinding.bind(toolbar2));
                        return activityCategoryBinding;
                    }
                }
            }
        }
        // Only a null lookup reaches this. The message uses id, the recyclerViewCategory resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
