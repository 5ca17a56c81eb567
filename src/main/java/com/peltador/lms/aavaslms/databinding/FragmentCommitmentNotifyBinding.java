/*
 * Binds the fragment_commitment_notify layout: a ConstraintLayout root plus four child views
 * located by id and stored in final fields. inflate creates the view tree and delegates to bind.
 * bind is the only caller of the private constructor, so a returned binding never holds a null
 * view. Lookups run in a fixed order, and the first miss aborts with a NullPointerException naming
 * that id.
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

public final class FragmentCommitmentNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView comNotfListRecycleview;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataNotifyList;

  @NonNull
  public final TextView nodataTxt;

  private FragmentCommitmentNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comNotfListRecycleview, @NonNull ImageView nodataImage,
      @NonNull LinearLayout nodataNotifyList, @NonNull TextView nodataTxt) {
    this.rootView = rootView;
    this.comNotfListRecycleview = comNotfListRecycleview;
    this.nodataImage = nodataImage;
    this.nodataNotifyList = nodataNotifyList;
    this.nodataTxt = nodataTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach; call the three-argument form when the root should take a
   * container's layout params.
   */
  @NonNull
  public static FragmentCommitmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommitmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root instead of parent. addView
    // below attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commitment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommitmentNotifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block label and the String declared after it are both called missingId; labels have
    // their own namespace, so the two do not clash.
    missingId: {
      id = R.id.com_notf_List_Recycleview;
      RecyclerView comNotfListRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (comNotfListRecycleview == null) {
        break missingId;
      }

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

      // Requires rootView to be a ConstraintLayout; a different root type fails the cast.
      return new FragmentCommitmentNotifyBinding((ConstraintLayout) rootView, comNotfListRecycleview,
          nodataImage, nodataNotifyList, nodataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
