/*
 * Gives typed access to the views of the activity_notification_single layout: two text views, a
 * button, an image and a toolbar. All five are looked up directly, with no included sub-bindings.
 * inflate parses the layout and passes its root to bind. bind checks the five ids in order and
 * either builds the instance or throws naming the first missing id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ActivityNotificationSingleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbarSingle;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already null-checked.
   */
  private ActivityNotificationSingleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView desc, @NonNull AppCompatButton download, @NonNull ImageView iv,
      @NonNull TextView name, @NonNull Toolbar toolbarSingle) {
    this.rootView = rootView;
    this.desc = desc;
    this.download = download;
    this.iv = iv;
    this.name = name;
    this.toolbarSingle = toolbarSingle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below so that bind gets the
    // layout root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_notification_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed. With desc present
    // but iv missing, the message names R.id.iv and the name and toolbar lookups are skipped.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.download;
      // findChildViewById returns whatever type the variable expects. A view of a different class
      // under this id therefore throws ClassCastException at this assignment.
      AppCompatButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar_single;
      Toolbar toolbarSingle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSingle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child has been found.
      return new ActivityNotificationSingleBinding((CoordinatorLayout) rootView, desc, download, iv,
          name, toolbarSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
