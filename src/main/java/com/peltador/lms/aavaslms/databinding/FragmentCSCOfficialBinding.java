/*
 * Binds the fragment_c_s_c_official layout to final fields: the CoordinatorLayout root (also
 * exposed as coordinatorLayout), a LinearLayout, an AppCompatImageView, a RecyclerView, a
 * SwipeRefreshLayout, a TextView and a nested ProgressIndicatorBinding for the pbr view. Control
 * runs from inflate to bind to the private constructor. bind stops at the first child id it cannot
 * find and throws instead of returning an instance.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentCSCOfficialBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final RecyclerView rvEMitraVisit;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEmptyListTitle;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found.
   */
  private FragmentCSCOfficialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView ivNoData,
      @NonNull LinearLayout nodata, @NonNull ProgressIndicatorBinding pbr,
      @NonNull RecyclerView rvEMitraVisit, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvEmptyListTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivNoData = ivNoData;
    this.nodata = nodata;
    this.pbr = pbr;
    this.rvEMitraVisit = rvEMitraVisit;
    this.srl = srl;
    this.tvEmptyListTitle = tvEmptyListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCSCOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCSCOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_c_s_c_official, parent, false);
    // Attaches by hand after inflation, so parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCSCOfficialBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root of another type fails first, with
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.pbr;
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining three lookups; those checks run
      // only if this call returns.
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.rvEMitraVisit;
      RecyclerView rvEMitraVisit = ViewBindings.findChildViewById(rootView, id);
      if (rvEMitraVisit == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEmptyListTitle;
      TextView tvEmptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListTitle == null) {
        break missingId;
      }

      // All six lookups succeeded here. The root is passed twice, as rootView and as
      // coordinatorLayout.
      return new FragmentCSCOfficialBinding((CoordinatorLayout) rootView, coordinatorLayout, ivNoData,
          nodata, binding_pbr, rvEMitraVisit, srl, tvEmptyListTitle);
    }
    // id is left at whichever lookup failed. For example, with nodata missing the message names
    // the nodata id, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
