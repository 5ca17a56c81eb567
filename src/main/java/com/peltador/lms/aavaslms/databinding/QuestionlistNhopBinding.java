/*
 * Binds the questionlist_nhop layout, rooted at a NestedScrollView, to typed references for its
 * eight required child views. The inflate overloads create the view tree and hand it to bind. bind
 * resolves the children one by one and either returns a fully populated binding or throws, naming
 * the first id it could not find. Callers then read the public fields and show getRoot() on
 * screen.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class QuestionlistNhopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dayNHOP;

  @NonNull
  public final SpringDotsIndicator dotIndicator;

  /**
   * An EditText, unlike mngRemarks, which is bound as a plain TextView.
   */
  @NonNull
  public final EditText empRemarks;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView mngRemarks;

  /**
   * Bound to the id question_NHOP; the underscore is dropped in the field name.
   */
  @NonNull
  public final TextView questionNHOP;

  @NonNull
  public final ViewPager questionNHOPViewPager;

  @NonNull
  public final AppCompatTextView tvIncentive;

  private QuestionlistNhopBinding(@NonNull NestedScrollView rootView, @NonNull TextView dayNHOP,
      @NonNull SpringDotsIndicator dotIndicator, @NonNull EditText empRemarks,
      @NonNull ImageView ivQuestion, @NonNull TextView mngRemarks, @NonNull TextView questionNHOP,
      @NonNull ViewPager questionNHOPViewPager, @NonNull AppCompatTextView tvIncentive) {
    this.rootView = rootView;
    this.dayNHOP = dayNHOP;
    this.dotIndicator = dotIndicator;
    this.empRemarks = empRemarks;
    this.ivQuestion = ivQuestion;
    this.mngRemarks = mngRemarks;
    this.questionNHOP = questionNHOP;
    this.questionNHOPViewPager = questionNHOPViewPager;
    this.tvIncentive = tvIncentive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Gives back the NestedScrollView passed to bind; it wraps the whole layout and is what
    // callers attach or display.
    return rootView;
  }

  @NonNull
  public static QuestionlistNhopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionlistNhopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which keeps the value passed to bind correct in both modes.
    View root = inflater.inflate(R.layout.questionlist_nhop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionlistNhopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first child
    // that was not found. For example, a layout lacking mngRemarks leaves id at R.id.mngRemarks.
    missingId: {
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

      id = R.id.empRemarks;
      EditText empRemarks = ViewBindings.findChildViewById(rootView, id);
      if (empRemarks == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.mngRemarks;
      TextView mngRemarks = ViewBindings.findChildViewById(rootView, id);
      if (mngRemarks == null) {
        break missingId;
      }

      id = R.id.question_NHOP;
      TextView questionNHOP = ViewBindings.findChildViewById(rootView, id);
      if (questionNHOP == null) {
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

      // All eight children were found; the cast fails with ClassCastException if the root is not a
      // NestedScrollView.
      return new QuestionlistNhopBinding((NestedScrollView) rootView, dayNHOP, dotIndicator,
          empRemarks, ivQuestion, mngRemarks, questionNHOP, questionNHOPViewPager, tvIncentive);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
