/*
 * Binds the task list layout to typed references, so callers reach its views without looking them
 * up again. inflate builds the layout and hands its root to bind, or a caller can pass an already
 * built root straight to bind. bind finds each required view in a fixed order and wraps the
 * included progress view in its own ProgressIndicatorBinding. It then passes everything to the
 * private constructor, or throws naming the first view it could not find. A finished instance only
 * holds final references and does no further work.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * view tree it was built from.
 */
public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which getRoot returns; bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * The same object as rootView, not a child of it: bind casts the root itself instead of
   * searching for this view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout fView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView filterAll1;

  @NonNull
  public final TextView filterDisbursed1;

  @NonNull
  public final TextView filterRejected1;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  /**
   * A nested binding over the included progress view rather than a raw view; the views inside the
   * include are reached through it.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView searchbtn;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView sortAsc1;

  @NonNull
  public final TextView sortDes1;

  @NonNull
  public final AppCompatSpinner sourceFilter;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentTaskListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout fView, @NonNull ImageView filter, @NonNull TextView filterAll1,
      @NonNull TextView filterDisbursed1, @NonNull TextView filterRejected1,
      @NonNull LinearLayout nodata, @NonNull ImageView nodataImage, @NonNull TextView nodataTxt,
      @NonNull ProgressIndicatorBinding pbr, @NonNull RecyclerView recyclerview,
      @NonNull ImageView searchbtn, @NonNull ImageView shareButton, @NonNull TextView sortAsc1,
      @NonNull TextView sortDes1, @NonNull AppCompatSpinner sourceFilter,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.fView = fView;
    this.filter = filter;
    this.filterAll1 = filterAll1;
    this.filterDisbursed1 = filterDisbursed1;
    this.filterRejected1 = filterRejected1;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.pbr = pbr;
    this.recyclerview = recyclerview;
    this.searchbtn = searchbtn;
    this.shareButton = shareButton;
    this.sortAsc1 = sortAsc1;
    this.sortDes1 = sortDes1;
    this.sourceFilter = sourceFilter;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so a given parent only supplies layout parameters;
    // attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    // A true flag with a null parent throws here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block below with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so a failed lookup breaks out with id still
    // naming the missing view; lookups run in a fixed order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is reused as this field; a root of another type throws ClassCastException here
      // instead of a missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fView;
      LinearLayout fView = ViewBindings.findChildViewById(rootView, id);
      if (fView == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_all1;
      TextView filterAll1 = ViewBindings.findChildViewById(rootView, id);
      if (filterAll1 == null) {
        break missingId;
      }

      id = R.id.filter_disbursed1;
      TextView filterDisbursed1 = ViewBindings.findChildViewById(rootView, id);
      if (filterDisbursed1 == null) {
        break missingId;
      }

      id = R.id.filter_rejected1;
      TextView filterRejected1 = ViewBindings.findChildViewById(rootView, id);
      if (filterRejected1 == null) {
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

      id = R.id.pbr;
      // The include is found as a plain View and checked for null before
      // ProgressIndicatorBinding.bind runs, so an absent include is reported under this id instead
      // of failing inside the nested bind.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchbtn;
      ImageView searchbtn = ViewBindings.findChildViewById(rootView, id);
      if (searchbtn == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sort_asc1;
      TextView sortAsc1 = ViewBindings.findChildViewById(rootView, id);
      if (sortAsc1 == null) {
        break missingId;
      }

      id = R.id.sort_des1;
      TextView sortDes1 = ViewBindings.findChildViewById(rootView, id);
      if (sortDes1 == null) {
        break missingId;
      }

      id = R.id.source_filter;
      AppCompatSpinner sourceFilter = ViewBindings.findChildViewById(rootView, id);
      if (sourceFilter == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is cast again for the private
      // field.
      return new FragmentTaskListBinding((CoordinatorLayout) rootView, bottomSheet,
          coordinatorLayout, fView, filter, filterAll1, filterDisbursed1, filterRejected1, nodata,
          nodataImage, nodataTxt, binding_pbr, recyclerview, searchbtn, shareButton, sortAsc1,
          sortDes1, sourceFilter, srl);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // nodata view yields a message ending in :id/nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
