/*
 * Binds the training video layout, rooted at a CoordinatorLayout, to references for its toolbar,
 * back button, progress include and list. inflate builds the layout and passes its root to bind.
 * bind finds each required view in a fixed order, wraps the progress include in a
 * ProgressIndicatorBinding, and builds the instance, or throws naming the first missing view.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentTrainingVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View VideoLineView;

  @NonNull
  public final ConstraintLayout VideoToolbar;

  @NonNull
  public final ImageView backbutton;

  /**
   * The same object as rootView, not a child, because bind casts the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding over the included progress view; its inner views are reached through it.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentTrainingVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View VideoLineView, @NonNull ConstraintLayout VideoToolbar,
      @NonNull ImageView backbutton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ProgressIndicatorBinding pbr, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.VideoLineView = VideoLineView;
    this.VideoToolbar = VideoToolbar;
    this.backbutton = backbutton;
    this.coordinatorLayout = coordinatorLayout;
    this.pbr = pbr;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_video, parent, false);
    // With the flag true, parent must be non-null; inflation above only borrowed the parent for
    // layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id for the error message.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id names that view; for
    // example, an absent recyclerView is reported only after the four earlier steps pass.
    missingId: {
      id = R.id.Video_LineView;
      View VideoLineView = ViewBindings.findChildViewById(rootView, id);
      if (VideoLineView == null) {
        break missingId;
      }

      id = R.id.Video_Toolbar;
      ConstraintLayout VideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (VideoToolbar == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of a missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.pbr;
      // Checked as a plain View before the nested bind, so an absent include is reported under
      // this id.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTrainingVideoBinding((CoordinatorLayout) rootView, VideoLineView,
          VideoToolbar, backbutton, coordinatorLayout, binding_pbr, recyclerView);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
