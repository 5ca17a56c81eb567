/*
 * Binds the tracker layout, rooted at a CoordinatorLayout, to typed references for its header,
 * date picker, user field and timing card views. inflate builds the layout and passes its root to
 * bind. bind finds each required view in a fixed order, wraps the included progress view in a
 * ProgressIndicatorBinding, and passes the results to the private constructor. If any view is
 * absent, bind throws with the resource name of the first one that failed. The resulting instance
 * only holds final references.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Every field is final and assigned once by the private constructor, so the binding always
 * reflects the tree it was built from.
 */
public final class FragmentTrackerBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ViewLine;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ConstraintLayout constraintLayoutEditText;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  /**
   * The same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AutoCompleteTextView editTextUser;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final AppCompatImageView imageViewCalender;

  @NonNull
  public final AppCompatImageView imageViewClear;

  /**
   * A nested binding for the included progress view; the views inside that include are reached
   * through it, not through this class.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final CardView timingCard;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private FragmentTrackerBinding(@NonNull CoordinatorLayout rootView, @NonNull View ViewLine,
      @NonNull ImageView backbutton, @NonNull ConstraintLayout constraintLayoutEditText,
      @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull ConstraintLayout constraintLayoutToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AutoCompleteTextView editTextUser,
      @NonNull TextView endTimeTv, @NonNull AppCompatImageView imageViewCalender,
      @NonNull AppCompatImageView imageViewClear, @NonNull ProgressIndicatorBinding progress,
      @NonNull TextView startTimeTv, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull AppCompatTextView textViewDate, @NonNull CardView timingCard) {
    this.rootView = rootView;
    this.ViewLine = ViewLine;
    this.backbutton = backbutton;
    this.constraintLayoutEditText = constraintLayoutEditText;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.editTextUser = editTextUser;
    this.endTimeTv = endTimeTv;
    this.imageViewCalender = imageViewCalender;
    this.imageViewClear = imageViewClear;
    this.progress = progress;
    this.startTimeTv = startTimeTv;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textViewDate = textViewDate;
    this.timingCard = timingCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the parent, when present, only shapes layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    // With the flag true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id for the error message.
    int id;
    // Every step writes its id before looking it up, so a break leaves id on the view that was
    // missing; the order below decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.ViewLine;
      View ViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ViewLine == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEditText;
      ConstraintLayout constraintLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditText == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHeader;
      ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      ConstraintLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      // Reuses the root as this field; a root of another type throws ClassCastException at this
      // point, before the later lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editTextUser;
      AutoCompleteTextView editTextUser = ViewBindings.findChildViewById(rootView, id);
      if (editTextUser == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.imageViewCalender;
      AppCompatImageView imageViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalender == null) {
        break missingId;
      }

      id = R.id.imageViewClear;
      AppCompatImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.progress;
      // The include is first checked as a plain View, so its absence is reported under this id
      // rather than failing inside the nested bind.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding checks its own children against the included view, and may throw on its
      // own.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.timing_card;
      CardView timingCard = ViewBindings.findChildViewById(rootView, id);
      if (timingCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast again for the private field.
      return new FragmentTrackerBinding((CoordinatorLayout) rootView, ViewLine, backbutton,
          constraintLayoutEditText, constraintLayoutHeader, constraintLayoutToolbar,
          coordinatorLayout, editTextUser, endTimeTv, imageViewCalender, imageViewClear,
          binding_progress, startTimeTv, textView13, textView14, textViewDate, timingCard);
    }
    // getResourceName turns the numeric id into its full name; for example, a missing timing_card
    // view gives a message ending in :id/timing_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
