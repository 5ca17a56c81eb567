/*
 * Wraps the viewpager_image_slider_item layout, a ConstraintLayout holding a single
 * AppCompatImageView, and exposes that image view as ivSliderImage. inflate creates the layout and
 * passes its root to bind. bind finds the image view by id and either returns the binding or
 * throws a NullPointerException naming ivSliderImage when it is absent.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ViewpagerImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSliderImage;

  private ViewpagerImageSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSliderImage) {
    this.rootView = rootView;
    this.ivSliderImage = ivSliderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the slider item root; parent, if given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.viewpager_image_slider_item, parent, false);
    // Here parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerImageSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSliderImage;
      AppCompatImageView ivSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderImage == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means ivSliderImage was found; a root that is not
      // a ConstraintLayout fails the cast with ClassCastException.
      return new ViewpagerImageSliderItemBinding((ConstraintLayout) rootView, ivSliderImage);
    }
    // At this point id can only be R.id.ivSliderImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
