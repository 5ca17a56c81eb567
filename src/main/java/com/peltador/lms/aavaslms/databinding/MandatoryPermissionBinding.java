/*
 * Binds the mandatory_permission layout. inflate builds the tree, and bind resolves
 * allowPermission, videoView and videolink in that order, passing them with the root cast to
 * RelativeLayout to the private constructor. The first missing id stops the lookups and is named
 * in a NullPointerException, so a returned binding never holds a null view.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class MandatoryPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allowPermission;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final ImageView videolink;

  private MandatoryPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allowPermission, @NonNull FrameLayout videoView,
      @NonNull ImageView videolink) {
    this.rootView = rootView;
    this.allowPermission = allowPermission;
    this.videoView = videoView;
    this.videolink = videolink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MandatoryPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandatoryPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind gets it
    // even when parent is given; attaching happens afterwards only if asked.
    View root = inflater.inflate(R.layout.mandatory_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MandatoryPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allowPermission;
      TextView allowPermission = ViewBindings.findChildViewById(rootView, id);
      if (allowPermission == null) {
        break missingId;
      }

      // videoView is a FrameLayout and videolink an ImageView; this class only stores them and
      // adds no listeners or content.
      id = R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videolink;
      ImageView videolink = ViewBindings.findChildViewById(rootView, id);
      if (videolink == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new MandatoryPermissionBinding((RelativeLayout) rootView, allowPermission, videoView,
          videolink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
