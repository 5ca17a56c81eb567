/*
 * Binds the notification list layout, whose root is a ConstraintLayout, to four typed view
 * references. inflate builds the layout and passes its root to bind. bind finds each required view
 * beneath that root in a fixed order, then either builds the binding or throws naming the first
 * view it could not find.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * All references are final and set once by the private constructor, which only bind calls after
 * every lookup succeeds.
 */
public final class FragmentTaskNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataNotify;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final RecyclerView notfRecycleview;

  private FragmentTaskNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nodataImage, @NonNull LinearLayout nodataNotify,
      @NonNull TextView nodataTxt, @NonNull RecyclerView notfRecycleview) {
    this.rootView = rootView;
    this.nodataImage = nodataImage;
    this.nodataNotify = nodataNotify;
    this.nodataTxt = nodataTxt;
    this.notfRecycleview = notfRecycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; the next step attaches the root, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_task__notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskNotificationListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id for the error message.
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the missing view; for example,
    // if only notfRecycleview is absent, the three earlier lookups pass and the message names that
    // fourth id.
    missingId: {
      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_notify;
      LinearLayout nodataNotify = ViewBindings.findChildViewById(rootView, id);
      if (nodataNotify == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.notfRecycleview;
      RecyclerView notfRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (notfRecycleview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four views
      // were found.
      return new FragmentTaskNotificationListBinding((ConstraintLayout) rootView, nodataImage,
          nodataNotify, nodataTxt, notfRecycleview);
    }
    // Resolves the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
