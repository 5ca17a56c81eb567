/*
 * Inflates or binds the question page layout and holds typed references to its day label, its two
 * buttons, its question list and two included layouts. The flow matches the other bindings: the
 * inflate overloads call bind, bind checks each required view in turn and throws a
 * NullPointerException if any is absent, and the included progress and toolbar layouts are wrapped
 * in their own binding classes.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for fragment_question_page.
 */
public final class FragmentQuestionPageBinding implements ViewBinding {
    @NonNull
    public final TextView dayNHOP;
    @NonNull
    public final Button forwordEmpNHOP;
    /**
     * The included progress layout, bound through ProgressIndicatorBinding, not a bare view.
     */
    @NonNull
    public final ProgressIndicatorBinding progress;
    @NonNull
    public final RecyclerView questionViewNHOP;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button saveEmpNHOP;
    /**
     * The included toolbar layout, so its inner views are reached through ToolbarBinding rather
     * than found separately.
     */
    @NonNull
    public final ToolbarBinding toolbarNHOP;

    /**
     * Private so that every instance passes through bind's checks and all fields are non-null.
     */
    private FragmentQuestionPageBinding(@NonNull RelativeLayout rootView2, @NonNull TextView dayNHOP2, @NonNull Button forwordEmpNHOP2, @NonNull ProgressIndicatorBinding progress2, @NonNull RecyclerView questionViewNHOP2, @NonNull Button saveEmpNHOP2, @NonNull ToolbarBinding toolbarNHOP2) {
        this.rootView = rootView2;
        this.dayNHOP = dayNHOP2;
        this.forwordEmpNHOP = forwordEmpNHOP2;
        this.progress = progress2;
        this.questionViewNHOP = questionViewNHOP2;
        this.saveEmpNHOP = saveEmpNHOP2;
        this.toolbarNHOP = toolbarNHOP2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the layout's own root. The parent only supplies
        // layout params, and attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_question_page, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, despite its @Nullable mark.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the profile binding, this bind casts the root to RelativeLayout only when building
     * the result, so a wrong root type fails only after all children have been found.
     */
    @NonNull
    public static FragmentQuestionPageBinding bind(@NonNull View rootView2) {
        int id = R.id.dayNHOP;
        TextView dayNHOP2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (dayNHOP2 != null) {
            int id2 = R.id.forwordEmpNHOP;
            Button forwordEmpNHOP2 = (Button) ViewBindings.findChildViewById(rootView2, id2);
            if (forwordEmpNHOP2 != null) {
                int id3 = R.id.progress;
                // Left as View because it is an include root, which ProgressIndicatorBinding.bind
                // wraps below.
                View progress2 = ViewBindings.findChildViewById(rootView2, id3);
                if (progress2 != null) {
                    int id4 = R.id.questionViewNHOP;
                    RecyclerView questionViewNHOP2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, id4);
                    if (questionViewNHOP2 != null) {
                        int id5 = R.id.saveEmpNHOP;
                        Button saveEmpNHOP2 = (Button) ViewBindings.findChildViewById(rootView2, id5);
                        if (saveEmpNHOP2 != null) {
                            int id6 = R.id.toolbarNHOP;
                            // Also an include root, which ToolbarBinding.bind wraps when the
                            // binding is built.
                            View toolbarNHOP2 = ViewBindings.findChildViewById(rootView2, id6);
                            if (toolbarNHOP2 != null) {
                                return new FragmentQuestionPageBinding((RelativeLayout) rootView2, dayNHOP2, forwordEmpNHOP2, ProgressIndicatorBinding.bind(progress2), questionViewNHOP2, saveEmpNHOP2, ToolbarBinding.bind(toolbarNHOP2));
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the six lookups returns null, so no binding exists without all
        // its views.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
