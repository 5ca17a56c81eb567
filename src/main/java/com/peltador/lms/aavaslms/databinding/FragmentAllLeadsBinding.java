/*
 * Binds the fragment_all_leads layout, a CoordinatorLayout root with thirteen required children of
 * scroll, text, image, list, refresh and toolbar types. inflate builds the tree and passes its
 * root to bind. bind resolves each child by ID in declaration order and builds the binding only
 * when all are present; otherwise it throws naming the first missing ID. The fields are final and
 * public, so callers read the views directly from the instance each inflate call returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentAllLeadsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed NestedScrollView and found by R.id.bottom_sheet among the root's descendants, so this
   * class does not fix where it sits in the hierarchy.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterDisbursed;

  @NonNull
  public final TextView filterRejected;

  /**
   * A LinearLayout. nodataImage and nodataTxt are bound as separate fields, so each can be reached
   * without walking this layout's children.
   */
  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView sortAsc;

  @NonNull
  public final TextView sortDes;

  /**
   * Bound by the short ID srl. This class only stores it, so refresh listeners and spinner state
   * are left to callers.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root and thirteen children. Many parameters share TextView or ImageView, so order
   * matters, and it is set only by the call in bind.
   */
  private FragmentAllLeadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull TextView filterAll,
      @NonNull TextView filterDisbursed, @NonNull TextView filterRejected,
      @NonNull LinearLayout nodata, @NonNull ImageView nodataImage, @NonNull TextView nodataTxt,
      @NonNull RecyclerView recyclerView, @NonNull ImageView settings, @NonNull TextView sortAsc,
      @NonNull TextView sortDes, @NonNull SwipeRefreshLayout srl, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.filterAll = filterAll;
    this.filterDisbursed = filterDisbursed;
    this.filterRejected = filterRejected;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.recyclerView = recyclerView;
    this.settings = settings;
    this.sortAsc = sortAsc;
    this.sortDes = sortDes;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the CoordinatorLayout root that bind
    // casts. A given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_all_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllLeadsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup that returns null breaks out with id naming it. For example, if sort_asc and srl
    // were both absent, only sort_asc is reported, because it is checked first.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.filter_all;
      TextView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filter_disbursed;
      TextView filterDisbursed = ViewBindings.findChildViewById(rootView, id);
      if (filterDisbursed == null) {
        break missingId;
      }

      id = R.id.filter_rejected;
      TextView filterRejected = ViewBindings.findChildViewById(rootView, id);
      if (filterRejected == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sort_asc;
      TextView sortAsc = ViewBindings.findChildViewById(rootView, id);
      if (sortAsc == null) {
        break missingId;
      }

      id = R.id.sort_des;
      TextView sortDes = ViewBindings.findChildViewById(rootView, id);
      if (sortDes == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException if bind is given a root of another
      // type, before the constructor runs.
      return new FragmentAllLeadsBinding((CoordinatorLayout) rootView, bottomSheet, filterAll,
          filterDisbursed, filterRejected, nodata, nodataImage, nodataTxt, recyclerView, settings,
          sortAsc, sortDes, srl, toolbar);
    }
    // Reached only by a break; the resource name from getResourceName forms the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
