/*
 * Binds the views of the fragment_part_disbursement_list layout, whose top-level view is a
 * CoordinatorLayout, into typed final fields. inflate builds the tree and hands it to bind. bind
 * takes the root itself as coordinatorLayoutPart, then finds the other children by id in a fixed
 * order. It stops with an exception naming the first one missing. The progress indicator is an
 * included layout, so it is exposed as its own nested binding rather than as a bare view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentPartDisbursementListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by searching the
   * children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutPart;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataPart;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final RecyclerView partialRe;

  /**
   * A nested binding built over the view found under R.id.pbr, giving typed access to that
   * included layout's own views.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final SwipeRefreshLayout srlPart;

  private FragmentPartDisbursementListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutPart, @NonNull ImageView nodataImage,
      @NonNull LinearLayout nodataPart, @NonNull TextView nodataTxt,
      @NonNull RecyclerView partialRe, @NonNull ProgressIndicatorBinding pbr,
      @NonNull SwipeRefreshLayout srlPart) {
    this.rootView = rootView;
    this.coordinatorLayoutPart = coordinatorLayoutPart;
    this.nodataImage = nodataImage;
    this.nodataPart = nodataPart;
    this.nodataTxt = nodataTxt;
    this.partialRe = partialRe;
    this.pbr = pbr;
    this.srlPart = srlPart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartDisbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartDisbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_part_disbursement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartDisbursementListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails at once
    // with ClassCastException rather than with the missing-id message.
    CoordinatorLayout coordinatorLayoutPart = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_part;
      LinearLayout nodataPart = ViewBindings.findChildViewById(rootView, id);
      if (nodataPart == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.partial_re;
      RecyclerView partialRe = ViewBindings.findChildViewById(rootView, id);
      if (partialRe == null) {
        break missingId;
      }

      id = R.id.pbr;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding made next.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      // This runs before srl_part is checked. If srl_part is missing, the nested bind has already
      // happened by the time the error is raised.
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.srl_part;
      SwipeRefreshLayout srlPart = ViewBindings.findChildViewById(rootView, id);
      if (srlPart == null) {
        break missingId;
      }

      return new FragmentPartDisbursementListBinding((CoordinatorLayout) rootView,
          coordinatorLayoutPart, nodataImage, nodataPart, nodataTxt, partialRe, binding_pbr,
          srlPart);
    }
    // id still holds the lookup that returned null. For example, if only srl_part is absent, the
    // message names R.id.srl_part by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
