/*
 * Binds the fragment_e_mitra layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * builds the tree and calls bind. bind checks the root's type first, then finds five child views
 * by id and the root of an included progress layout, which it wraps in its own
 * ProgressIndicatorBinding. The first id it cannot find stops the process with a
 * NullPointerException naming it.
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

public final class FragmentEMitraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This refers to the same object as rootView. The layout root carries its own id, so it is
   * exposed twice.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final LinearLayout nodata;

  /**
   * This is a nested binding, not a View. Callers reach the included layout's views through it.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final RecyclerView rvEMitraVisit;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvEmptyListTitle;

  private FragmentEMitraBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentEMitraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEMitraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and then attached by hand only when asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_e_mitra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEMitraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // right away. The root needs no null check because it is the argument itself.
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
      // The included layout's root is fetched as a plain View because only its id is known here.
      // The typed wrapping comes next.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ProgressIndicatorBinding.bind never
      // receives null from this method.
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

      // The same root object is passed twice: once as the binding's root and once as the
      // coordinatorLayout field.
      return new FragmentEMitraBinding((CoordinatorLayout) rootView, coordinatorLayout, ivNoData,
          nodata, binding_pbr, rvEMitraVisit, srl, tvEmptyListTitle);
    }
    // id still holds the last id assigned before the break, which is the first required view that
    // was missing, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
