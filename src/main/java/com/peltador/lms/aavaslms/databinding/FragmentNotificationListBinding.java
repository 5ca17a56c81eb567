/*
 * Binds the views of the fragment_notification__list layout, rooted at a ConstraintLayout, to
 * typed fields: a notification RecyclerView and the image, text and container of its empty state.
 * The inflate methods create the tree and delegate to bind. bind resolves the four children in
 * order and returns an immutable binding, or throws NullPointerException naming the first absent
 * view. No progress view is part of this binding.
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

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataNotifyList;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final RecyclerView notfListRecycleview;

  private FragmentNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nodataImage, @NonNull LinearLayout nodataNotifyList,
      @NonNull TextView nodataTxt, @NonNull RecyclerView notfListRecycleview) {
    this.rootView = rootView;
    this.nodataImage = nodataImage;
    this.nodataNotifyList = nodataNotifyList;
    this.nodataTxt = nodataTxt;
    this.notfListRecycleview = notfListRecycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly (false is passed); any attachment is done explicitly below
    // so the returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_notification__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for every failed lookup; id records the view being
    // searched when the break happens, e.g. a missing notf_List_Recycleview is only reached after
    // the three empty-state views were found.
    missingId: {
      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_notify_List;
      LinearLayout nodataNotifyList = ViewBindings.findChildViewById(rootView, id);
      if (nodataNotifyList == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.notf_List_Recycleview;
      RecyclerView notfListRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (notfListRecycleview == null) {
        break missingId;
      }

      // Casting requires the inflated or supplied root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentNotificationListBinding((ConstraintLayout) rootView, nodataImage,
          nodataNotifyList, nodataTxt, notfListRecycleview);
    }
    // Builds the error from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
