/*
 * Provides typed fields for the fragment_c_s_c layout: a CoordinatorLayout root, a LinearLayout,
 * an image view, a TextView, a RecyclerView, a SwipeRefreshLayout and an included progress layout
 * wrapped in ProgressIndicatorBinding. inflate creates the tree and calls bind. bind casts the
 * root, resolves six children in a fixed order and constructs the object only when none is
 * missing.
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

public final class FragmentCSCBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final LinearLayout nodata;

  /**
   * Wraps the included view found under pbr; callers reach the progress views through this nested
   * binding.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final RecyclerView rvEMitraVisit;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEmptyListTitle;

  private FragmentCSCBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentCSCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the given parent for layout params but never attached by the inflater
    // itself; attachment, when requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_c_s_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCSCBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child
      // lookup.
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
      // The found view is only an input to ProgressIndicatorBinding.bind; this class keeps the
      // resulting binding, not the view.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      // Built before rvEMitraVisit, srl and tvEmptyListTitle are looked up, so a failure inside it
      // ends the sequence before those three are checked.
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

      return new FragmentCSCBinding((CoordinatorLayout) rootView, coordinatorLayout, ivNoData,
          nodata, binding_pbr, rvEMitraVisit, srl, tvEmptyListTitle);
    }
    // For instance, if srl is absent, the last assignment before the break set id to the srl id,
    // so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
