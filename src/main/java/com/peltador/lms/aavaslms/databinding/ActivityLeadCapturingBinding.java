/*
 * Binds activity_lead_capturing, exposing a save button and an AppCompat Toolbar under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * requires both views and otherwise throws NullPointerException, so a constructed binding never
 * has a null field.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_lead_capturing.
 */
public final class ActivityLeadCapturingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up by R.id.save_btn, so the layout ID differs in form from this field name; search by
     * the ID when editing the layout.
     */
    @NonNull
    public final Button saveBtn;
    /**
     * Typed as the AppCompat Toolbar, so the view in the layout must be that class or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar1;

    private ActivityLeadCapturingBinding(@NonNull LinearLayout rootView2, @NonNull Button saveBtn2, @NonNull Toolbar toolbar12) {
        this.rootView = rootView2;
        this.saveBtn = saveBtn2;
        this.toolbar1 = toolbar12;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLeadCapturingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLeadCapturingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root itself. A
        // parent, if given, only provides layout params.
        View root = inflater.inflate(R.layout.activity_lead_capturing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLeadCapturingBinding bind(@NonNull View rootView2) {
        // save_btn is checked before toolbar1; if save_btn is missing, toolbar1 is never looked up
        // and the method throws below.
        int id = R.id.save_btn;
        Button saveBtn2 = (Button) ViewBindings.findChildViewById(rootView2, id);
        if (saveBtn2 != null) {
            int id2 = R.id.toolbar1;
            Toolbar toolbar12 = (Toolbar) ViewBindings.findChildViewById(rootView2, id2);
            if (toolbar12 != null) {
                return new ActivityLeadCapturingBinding((LinearLayout) rootView2, saveBtn2, toolbar12);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
