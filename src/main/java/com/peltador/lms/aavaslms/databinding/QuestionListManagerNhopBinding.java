/*
 * Wraps the question_list_manager_nhop layout, whose root is a LinearLayout, in an object that
 * holds typed references to eight child views so callers skip repeated findViewById lookups. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order. It
 * stops at the first one not found and throws with that view's resource name. Only when all are
 * present does it build the instance through the private constructor, so the final fields are set
 * once and stay tied to that one view tree.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class QuestionListManagerNhopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only from bind after a successful lookup, so this and every other public field is
     * non-null in any binding a caller can obtain.
     */
    @NonNull
    public final TextView dayMNHOP;

    @NonNull
    public final TextView dayNHOP;

    @NonNull
    public final SpringDotsIndicator dotIndicator;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final EditText managerRemarks;

    /**
     * Holds the view whose id is question_NHOPManager; the field name drops the underscore of the
     * id.
     */
    @NonNull
    public final TextView questionNHOPManager;

    @NonNull
    public final ViewPager questionNHOPViewPager;

    @NonNull
    public final AppCompatTextView tvIncentive;

    private QuestionListManagerNhopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dayMNHOP,
            @NonNull TextView dayNHOP,
            @NonNull SpringDotsIndicator dotIndicator,
            @NonNull ImageView ivQuestion,
            @NonNull EditText managerRemarks,
            @NonNull TextView questionNHOPManager,
            @NonNull ViewPager questionNHOPViewPager,
            @NonNull AppCompatTextView tvIncentive) {
        this.rootView = rootView;
        this.dayMNHOP = dayMNHOP;
        this.dayNHOP = dayNHOP;
        this.dotIndicator = dotIndicator;
        this.ivQuestion = ivQuestion;
        this.managerRemarks = managerRemarks;
        this.questionNHOPManager = questionNHOPManager;
        this.questionNHOPViewPager = questionNHOPViewPager;
        this.tvIncentive = tvIncentive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the view to add to a
        // container or pass to setContentView.
        return rootView;
    }

    @NonNull
    public static QuestionListManagerNhopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionListManagerNhopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while attach stays
        // false because attaching here would make inflate return the parent instead of this
        // layout's root, which bind needs.
        View root = inflater.inflate(R.layout.question_list_manager_nhop, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionListManagerNhopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out with id still holding the id it just searched for. For
        // example, if managerRemarks is absent, the first four views are found, id is left at
        // R.id.managerRemarks, and control skips the return and goes straight to the error
        // message.
        missingId: {
            id = R.id.dayMNHOP;
            TextView dayMNHOP = ViewBindings.findChildViewById(rootView, id);
            if (dayMNHOP == null) {
                break missingId;
            }

            id = R.id.dayNHOP;
            TextView dayNHOP = ViewBindings.findChildViewById(rootView, id);
            if (dayNHOP == null) {
                break missingId;
            }

            id = R.id.dotIndicator;
            SpringDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = R.id.ivQuestion;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.managerRemarks;
            EditText managerRemarks = ViewBindings.findChildViewById(rootView, id);
            if (managerRemarks == null) {
                break missingId;
            }

            id = R.id.question_NHOPManager;
            TextView questionNHOPManager = ViewBindings.findChildViewById(rootView, id);
            if (questionNHOPManager == null) {
                break missingId;
            }

            id = R.id.questionNHOPViewPager;
            ViewPager questionNHOPViewPager = ViewBindings.findChildViewById(rootView, id);
            if (questionNHOPViewPager == null) {
                break missingId;
            }

            id = R.id.tvIncentive;
            AppCompatTextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentive == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new QuestionListManagerNhopBinding((LinearLayout) rootView, dayMNHOP, dayNHOP, dotIndicator,
                    ivQuestion, managerRemarks, questionNHOPManager, questionNHOPViewPager, tvIncentive);
        }
        // getResourceName gives a package:type/entry string, so the message ends with something
        // like id/dotIndicator. Only the first missing view in lookup order is reported, even when
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
