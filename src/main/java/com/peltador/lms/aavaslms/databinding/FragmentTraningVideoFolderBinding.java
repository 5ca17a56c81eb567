/*
 * Keeps typed references to the views of the fragment_traning_video_folder layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and builds the binding through the private constructor. If a child is absent, bind stops at the
 * first missing one and throws a NullPointerException naming it. The coordinatorLayout field is
 * the root view itself rather than a looked-up child, so it and getRoot return the same object.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentTraningVideoFolderBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a layout with a different root type fails with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View VideoLineView;

  @NonNull
  public final ConstraintLayout clVideoToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTrainingVideoFolder;

  private FragmentTraningVideoFolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View VideoLineView, @NonNull ConstraintLayout clVideoToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView ivBackButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTrainingVideoFolder) {
    this.rootView = rootView;
    this.VideoLineView = VideoLineView;
    this.clVideoToolbar = clVideoToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.rvTrainingVideoFolder = rvTrainingVideoFolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraningVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraningVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout parameters;
    // attaching is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_traning_video_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraningVideoFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id it searched
    // for. For example, if Video_LineView is found but clVideoToolbar is not, the error names
    // clVideoToolbar.
    missingId: {
      id = R.id.Video_LineView;
      View VideoLineView = ViewBindings.findChildViewById(rootView, id);
      if (VideoLineView == null) {
        break missingId;
      }

      id = R.id.clVideoToolbar;
      ConstraintLayout clVideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clVideoToolbar == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, because the root itself serves as
      // coordinatorLayout, so it cannot report a missing view.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivBackButton;
      AppCompatImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTrainingVideoFolder;
      RecyclerView rvTrainingVideoFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainingVideoFolder == null) {
        break missingId;
      }

      return new FragmentTraningVideoFolderBinding((CoordinatorLayout) rootView, VideoLineView,
          clVideoToolbar, coordinatorLayout, ivBackButton, progressBar, rvTrainingVideoFolder);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
