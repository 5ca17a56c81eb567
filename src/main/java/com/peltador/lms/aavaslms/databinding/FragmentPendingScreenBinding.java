/*
 * Binds the fragment_pending_screen layout, whose root must be a FrameLayout, to a list, an
 * empty-state group with its image, and a nested progress binding. inflate creates the tree and
 * defers to bind, which checks each id in order and fails on the first one absent.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Built only through inflate or bind; its final fields stay tied to the tree they were found in.
 */
public final class FragmentPendingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView PendingList;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final ProgressIndicatorBinding progress;

  private FragmentPendingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView PendingList, @NonNull LinearLayout nodata,
      @NonNull ImageView nodataImage, @NonNull ProgressIndicatorBinding progress) {
    this.rootView = rootView;
    this.PendingList = PendingList;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pending_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that view's id. For
    // example, it holds R.id.nodata_image if PendingList and nodata were found first.
    missingId: {
      id = R.id.PendingList;
      RecyclerView PendingList = ViewBindings.findChildViewById(rootView, id);
      if (PendingList == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included progress view is wrapped in its own binding before construction.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      // Casting to FrameLayout throws ClassCastException for any other root type, even when all
      // ids were found.
      return new FragmentPendingScreenBinding((FrameLayout) rootView, PendingList, nodata,
          nodataImage, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
