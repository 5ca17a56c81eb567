/*
 * Binds the fragment_camera_preview layout: a FrameLayout root with three ImageViews, discard,
 * forward and previewImage. inflate builds the tree and calls bind. bind resolves the three ids in
 * that order and builds the object once all are present.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentCameraPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its FrameLayout type comes from the cast in bind and is not checked
   * beforehand.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView discard;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView previewImage;

  private FragmentCameraPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView discard, @NonNull ImageView forward, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.discard = discard;
    this.forward = forward;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand
    // afterwards, so the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.discard;
      ImageView discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Reached only when discard, forward and previewImage were all found; a root that is not a
      // FrameLayout throws ClassCastException at this cast.
      return new FragmentCameraPreviewBinding((FrameLayout) rootView, discard, forward,
          previewImage);
    }
    // With previewImage absent, id is the previewImage id when the break runs, so that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
