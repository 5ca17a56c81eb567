/*
 * Holds typed references to the views of the activity_dsa_visit_details layout, so callers avoid
 * repeated lookups. Control always ends in bind. The inflate overloads inflate the layout,
 * optionally attach it, then pass the root to bind, which looks up seven child views by ID and
 * only then calls the private constructor. A binding therefore exists only when every view was
 * found, and each final field keeps pointing at the same view for the binding's lifetime.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_dsa_visit_details.
 */
public final class ActivityDsaVisitDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvVisits;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView TvNoVisit;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVisitIn30Days;
    @NonNull
    public final TextView tvVisitIn3Months;
    @NonNull
    public final TextView tvVisitIn6Months;

    /**
     * Private, so bind is the only way to build an instance. Parameters arrive in the order bind
     * finds the views, not in field declaration order.
     */
    private ActivityDsaVisitDetailsBinding(@NonNull LinearLayout rootView2, @NonNull TextView TvNoVisit2, @NonNull RecyclerView rvVisits2, @NonNull TextView tvCode2, @NonNull TextView tvUserName2, @NonNull TextView tvVisitIn30Days2, @NonNull TextView tvVisitIn3Months2, @NonNull TextView tvVisitIn6Months2) {
        this.rootView = rootView2;
        this.TvNoVisit = TvNoVisit2;
        this.rvVisits = rvVisits2;
        this.tvCode = tvCode2;
        this.tvUserName = tvUserName2;
        this.tvVisitIn30Days = tvVisitIn30Days2;
        this.tvVisitIn3Months = tvVisitIn3Months2;
        this.tvVisitIn6Months = tvVisitIn6Months2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDsaVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDsaVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent, which bind needs. Any parent given only supplies layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_dsa_visit_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDsaVisitDetailsBinding bind(@NonNull View rootView2) {
        // Each lookup sits inside the previous one's null check, so the first missing view skips
        // all later lookups and falls through to the throw. For example, if tvCode is absent,
        // TvNoVisit and rvVisits are found, the third lookup returns null, and no binding is
        // created.
        int id = R.id.TvNoVisit;
        TextView TvNoVisit2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (TvNoVisit2 != null) {
            int id2 = R.id.rvVisits;
            RecyclerView rvVisits2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id2);
            if (rvVisits2 != null) {
                int id3 = R.id.tvCode;
                TextView tvCode2 = (TextView) ViewBindings.findChildViewById(rootView2, id3);
                if (tvCode2 != null) {
                    int id4 = R.id.tvUserName;
                    TextView tvUserName2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (tvUserName2 != null) {
                        int id5 = R.id.tvVisitIn30Days;
                        TextView tvVisitIn30Days2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (tvVisitIn30Days2 != null) {
                            int id6 = R.id.tvVisitIn3Months;
                            TextView tvVisitIn3Months2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (tvVisitIn3Months2 != null) {
                                int id7 = R.id.tvVisitIn6Months;
                                TextView tvVisitIn6Months2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (tvVisitIn6Months2 != null) {
                                    return new ActivityDsaVisitDetailsBinding((LinearLayout) rootView2, TvNoVisit2, rvVisits2, tvCode2, tvUserName2, tvVisitIn30Days2, tvVisitIn3Months2, tvVisitIn6Months2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required lookup returned null; every successful path returns
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
