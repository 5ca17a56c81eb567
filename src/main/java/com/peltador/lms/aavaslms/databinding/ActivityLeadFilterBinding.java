/*
 * Binds activity_lead_filter, giving typed access to eleven views under a LinearLayout root, among
 * them filter TextViews, two buttons, a RecyclerView, a search EditText, a CheckBox and a Toolbar.
 * The inflate overloads inflate the layout and always end in bind. bind looks up the eleven child
 * views one after another and calls the private constructor only when every one is found. A
 * missing view stops the chain and throws NullPointerException, so callers get either a fully
 * populated binding or none.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_lead_filter.
 */
public final class ActivityLeadFilterBinding implements ViewBinding {
    @NonNull
    public final Button applyBtn;
    @NonNull
    public final TextView BranchFilter;
    @NonNull
    public final Button ClearBtn;
    @NonNull
    public final TextView ExecutiveFilter;
    @NonNull
    public final RecyclerView filterRecyclerView;
    /**
     * The LinearLayout passed to bind. getRoot returns it, and every other field is a view found
     * under it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView search;
    /**
     * Found by R.id.search_bar; the field name drops the underscore, so search by that ID in the
     * layout.
     */
    @NonNull
    public final EditText searchBar;
    @NonNull
    public final CheckBox selectall;
    @NonNull
    public final TextView StateFilter;
    /**
     * AppCompat Toolbar, checked last in bind; the layout's view must be of this class for the
     * cast to succeed.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView ZoneFilter;

    /**
     * Parameter order follows bind's lookup order, which is sorted by ID name with capitalised
     * names first, not the field order. Keep the call in bind and this signature in step when
     * adding a view.
     */
    private ActivityLeadFilterBinding(@NonNull LinearLayout rootView2, @NonNull TextView BranchFilter2, @NonNull Button ClearBtn2, @NonNull TextView ExecutiveFilter2, @NonNull TextView StateFilter2, @NonNull TextView ZoneFilter2, @NonNull Button applyBtn2, @NonNull RecyclerView filterRecyclerView2, @NonNull ImageView search2, @NonNull EditText searchBar2, @NonNull CheckBox selectall2, @NonNull Toolbar toolbar2) {
        this.rootView = rootView2;
        this.BranchFilter = BranchFilter2;
        this.ClearBtn = ClearBtn2;
        this.ExecutiveFilter = ExecutiveFilter2;
        this.StateFilter = StateFilter2;
        this.ZoneFilter = ZoneFilter2;
        this.applyBtn = applyBtn2;
        this.filterRecyclerView = filterRecyclerView2;
        this.search = search2;
        this.searchBar = searchBar2;
        this.selectall = selectall2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLeadFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lead_filter, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeadFilterBinding bind(@NonNull View rootView2) {
        // Each lookup runs only if all earlier ones succeeded. For example, if the layout lacks
        // selectall, the first nine views are found, the tenth lookup returns null, toolbar is
        // never searched, and the method throws below.
        int id = R.id.BranchFilter;
        TextView BranchFilter2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (BranchFilter2 != null) {
            int id2 = R.id.ClearBtn;
            Button ClearBtn2 = (Button) ViewBindings.findChildViewById(rootView2, id2);
            if (ClearBtn2 != null) {
                int id3 = R.id.ExecutiveFilter;
                TextView ExecutiveFilter2 = (TextView) ViewBindings.findChildViewById(rootView2, id3);
                if (ExecutiveFilter2 != null) {
                    int id4 = R.id.StateFilter;
                    TextView StateFilter2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (StateFilter2 != null) {
                        int id5 = R.id.ZoneFilter;
                        TextView ZoneFilter2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (ZoneFilter2 != null) {
                            int id6 = R.id.applyBtn;
                            Button applyBtn2 = (Button) ViewBindings.findChildViewById(rootView2, id6);
                            if (applyBtn2 != null) {
                                int id7 = R.id.filterRecyclerView;
                                RecyclerView filterRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id7);
                                if (filterRecyclerView2 != null) {
                                    int id8 = R.id.search;
                                    // Cast to ImageView; a view with this ID of an unrelated class
                                    // fails with ClassCastException.
                                    ImageView search2 = (ImageView) ViewBindings.findChildViewById(rootView2, id8);
                                    if (search2 != null) {
                                        int id9 = R.id.search_bar;
                                        EditText searchBar2 = (EditText) ViewBindings.findChildViewById(rootView2, id9);
                                        if (searchBar2 != null) {
                                            int id10 = R.id.selectall;
                                            CheckBox selectall2 = (CheckBox) ViewBindings.findChildViewById(rootView2, id10);
                                            if (selectall2 != null) {
                                                int id11 = R.id.toolbar;
                                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id11);
                                                if (toolbar2 != null) {
                                                    // The root is cast to LinearLayout only here, after
                                                    // all lookups. A different root type fails with
                                                    // ClassCastException even when all eleven views
                                                    // exist.
                                                    return new ActivityLeadFilterBinding((LinearLayout) rootView2, BranchFilter2, ClearBtn2, ExecutiveFilter2, StateFilter2, ZoneFilter2, applyBtn2, filterRecyclerView2, search2, searchBar2, selectall2, toolbar2);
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
        // Reached whenever any lookup returned null; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
