/*
 * Binds activity_incecntive_policy, giving typed access to two buttons and a ViewPager under a
 * RelativeLayout root. The inflate overloads turn the layout resource into a view tree and always
 * finish in bind. bind looks up btnNext, btnPrevious and myViewpager in that order and builds the
 * binding only when all three exist; otherwise it throws NullPointerException.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_incecntive_policy.
 */
public final class ActivityIncecntivePolicyBinding implements ViewBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final ViewPager myViewpager;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, so none of the stored views is ever null.
     */
    private ActivityIncecntivePolicyBinding(@NonNull RelativeLayout rootView2, @NonNull Button btnNext2, @NonNull Button btnPrevious2, @NonNull ViewPager myViewpager2) {
        this.rootView = rootView2;
        this.btnNext = btnNext2;
        this.btnPrevious = btnPrevious2;
        this.myViewpager = myViewpager2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIncecntivePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncecntivePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root.
        // Attaching, if asked for, is a separate addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_incecntive_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncecntivePolicyBinding bind(@NonNull View rootView2) {
        // Lookups are nested. If btnNext is present but btnPrevious is not, myViewpager is never
        // searched and control drops to the throw.
        int id = R.id.btnNext;
        Button btnNext2 = (Button) ViewBindings.findChildViewById(rootView2, id);
        if (btnNext2 != null) {
            int id2 = R.id.btnPrevious;
            Button btnPrevious2 = (Button) ViewBindings.findChildViewById(rootView2, id2);
            if (btnPrevious2 != null) {
                int id3 = R.id.myViewpager;
                ViewPager myViewpager2 = (ViewPager) ViewBindings.findChildViewById(rootView2, id3);
                if (myViewpager2 != null) {
                    // Casts the root to RelativeLayout; a root of another type throws
                    // ClassCastException.
                    return new ActivityIncecntivePolicyBinding((RelativeLayout) rootView2, btnNext2, btnPrevious2, myViewpager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
