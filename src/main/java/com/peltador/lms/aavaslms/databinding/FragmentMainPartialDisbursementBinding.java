/*
 * Wraps an inflated partial disbursement screen layout, holding typed references to its app bar,
 * floating action button, paging container, tab strip and toolbar. Inflation hands the root to
 * bind, which looks up these five children in a fixed order. Only when all are found does it
 * create the binding; otherwise it throws with the first missing id. The one-argument inflate
 * inflates without a parent and leaves the root unattached for the caller to place.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the fragment_main_partial_disbursement layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentMainPartialDisbursementBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The appBar element. */
  public final AppBarLayout appBar;

  /** The clickOpenPD element. */
  public final FloatingActionButton clickOpenPD;

  /** The containerPartial element. */
  public final ViewPager containerPartial;

  /** The partialTabsMain element. */
  public final TabLayout partialTabsMain;

  /** The partialToolbar element. */
  public final Toolbar partialToolbar;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only found views.
   */
  private FragmentMainPartialDisbursementBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      FloatingActionButton clickOpenPD, ViewPager containerPartial, TabLayout partialTabsMain,
      Toolbar partialToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clickOpenPD = clickOpenPD;
    this.containerPartial = containerPartial;
    this.partialTabsMain = partialTabsMain;
    this.partialToolbar = partialToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentMainPartialDisbursementBinding without a parent. */
  @NonNull
  public static FragmentMainPartialDisbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMainPartialDisbursementBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentMainPartialDisbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so the inflater returns this layout's root, not the parent, and bind
    // can search from it.
    View root = inflater.inflate(R.layout.fragment_main_partial_disbursement, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPartialDisbursementBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a failed lookup that breaks out of this block leaves
    // the matching id in place for the message built after it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clickOpenPD;
      // The lookup result is used as a FloatingActionButton; a view of another class under
      // clickOpenPD throws ClassCastException here.
      FloatingActionButton clickOpenPD = ViewBindings.findChildViewById(rootView, id);
      if (clickOpenPD == null) {
        break missingId;
      }

      id = R.id.container_partial;
      ViewPager containerPartial = ViewBindings.findChildViewById(rootView, id);
      if (containerPartial == null) {
        break missingId;
      }

      id = R.id.partial_tabs_main;
      TabLayout partialTabsMain = ViewBindings.findChildViewById(rootView, id);
      if (partialTabsMain == null) {
        break missingId;
      }

      id = R.id.partial_toolbar;
      Toolbar partialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (partialToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw.
      return new FragmentMainPartialDisbursementBinding((CoordinatorLayout) rootView, appBar,
          clickOpenPD, containerPartial, partialTabsMain, partialToolbar);
    }
    // With several views missing, only the earliest in the order above appears; e.g. if
    // clickOpenPD and partial_toolbar are both absent, the message names clickOpenPD.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
