/*
 * Binds the fragment_camera layout: a CameraX PreviewView, three ImageViews and a TextView under a
 * ConstraintLayout root. inflate delegates to bind, which fetches the five children in declaration
 * order and only then casts the root and constructs the instance. Any missing child ends binding
 * with a NullPointerException naming its id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The PreviewView stored from the camera_view id. This layout's ids use underscores while the
   * fields are camel-cased, so each field name differs from its id.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView clickCamera;

  @NonNull
  public final ImageView flashCamera;

  @NonNull
  public final ImageView frontCamera;

  @NonNull
  public final TextView latlngtext;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraView, @NonNull ImageView clickCamera,
      @NonNull ImageView flashCamera, @NonNull ImageView frontCamera,
      @NonNull TextView latlngtext) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clickCamera = clickCamera;
    this.flashCamera = flashCamera;
    this.frontCamera = frontCamera;
    this.latlngtext = latlngtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the three-argument form is needed when the
    // root should get a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.click_camera;
      ImageView clickCamera = ViewBindings.findChildViewById(rootView, id);
      if (clickCamera == null) {
        break missingId;
      }

      id = R.id.flash_camera;
      ImageView flashCamera = ViewBindings.findChildViewById(rootView, id);
      if (flashCamera == null) {
        break missingId;
      }

      id = R.id.front_camera;
      ImageView frontCamera = ViewBindings.findChildViewById(rootView, id);
      if (frontCamera == null) {
        break missingId;
      }

      id = R.id.latlngtext;
      TextView latlngtext = ViewBindings.findChildViewById(rootView, id);
      if (latlngtext == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a missing child is reported even
      // when the root type is also wrong.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraView, clickCamera,
          flashCamera, frontCamera, latlngtext);
    }
    // id is still the last one assigned before the break. If flash_camera were absent, the message
    // would name flash_camera, and front_camera and latlngtext would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
