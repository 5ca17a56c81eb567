/*
 * Gives typed access to the views of the activity_p_d_automation_activty layout: a progress bar
 * and three included sub-layouts, each exposed as its own binding. inflate parses the layout and
 * passes its root to bind. bind resolves the children in order, wraps each inclusion in its
 * binding, and throws naming the first missing id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ActivityPDAutomationActivtyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is a nested binding rather than a view, so the included layout's children are
   * reached as its fields.
   */
  @NonNull
  public final PartFirstPageBinding partLayout;

  @NonNull
  public final ProgressBar pbr;

  @NonNull
  public final CoordinatorLayout pdLayout;

  @NonNull
  public final ToolbarTextBinding toolbar;

  @NonNull
  public final PartUploadPageBinding uploadPhotosLayout;

  private ActivityPDAutomationActivtyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PartFirstPageBinding partLayout, @NonNull ProgressBar pbr,
      @NonNull CoordinatorLayout pdLayout, @NonNull ToolbarTextBinding toolbar,
      @NonNull PartUploadPageBinding uploadPhotosLayout) {
    this.rootView = rootView;
    this.partLayout = partLayout;
    this.pbr = pbr;
    this.pdLayout = pdLayout;
    this.toolbar = toolbar;
    this.uploadPhotosLayout = uploadPhotosLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPDAutomationActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPDAutomationActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_p_d_automation_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPDAutomationActivtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.part_layout;
      View partLayout = ViewBindings.findChildViewById(rootView, id);
      if (partLayout == null) {
        break missingId;
      }
      PartFirstPageBinding binding_partLayout = PartFirstPageBinding.bind(partLayout);

      // The id is pbr_ with a trailing underscore while the field is pbr, so a missing view
      // reports R.id.pbr_.
      id = R.id.pbr_;
      ProgressBar pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }

      // pdLayout is the root itself, not a child. It is assigned between lookups but cannot fail,
      // so it does not change which id a later miss reports.
      CoordinatorLayout pdLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTextBinding binding_toolbar = ToolbarTextBinding.bind(toolbar);

      id = R.id.upload_photos_layout;
      // Each included view is first found as a plain View and only then wrapped, which keeps the
      // null check separate from building the nested binding.
      View uploadPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotosLayout == null) {
        break missingId;
      }
      PartUploadPageBinding binding_uploadPhotosLayout = PartUploadPageBinding.bind(uploadPhotosLayout);

      // The root is cast to CoordinatorLayout, so pdLayout and getRoot() return the same object.
      return new ActivityPDAutomationActivtyBinding((CoordinatorLayout) rootView,
          binding_partLayout, pbr, pdLayout, binding_toolbar, binding_uploadPhotosLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
