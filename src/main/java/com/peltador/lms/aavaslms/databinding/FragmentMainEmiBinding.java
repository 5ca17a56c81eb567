/*
 * Binds the EMI screen layout: after inflation, bind fetches the tab strip, toolbar, app bar and
 * paging container by id and stores them as typed public fields. Lookups run in a fixed order, and
 * the first one that finds nothing stops the process with an exception naming that id, so a
 * binding exists only when all four views are present. inflate with one argument inflates without
 * a parent and leaves the result unattached.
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
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the fragment_main_emi layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentMainEmiBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The EmiTabsMain element. */
  public final TabLayout EmiTabsMain;

  /** The EmiToolbar element. */
  public final Toolbar EmiToolbar;

  /** The appBar element. */
  public final AppBarLayout appBar;

  /** The containerEmi element. */
  public final ViewPager containerEmi;

  /**
   * Private; only bind creates instances, once every view is found.
   */
  private FragmentMainEmiBinding(CoordinatorLayout rootView, TabLayout EmiTabsMain,
      Toolbar EmiToolbar, AppBarLayout appBar, ViewPager containerEmi) {
    this.rootView = rootView;
    this.EmiTabsMain = EmiTabsMain;
    this.EmiToolbar = EmiToolbar;
    this.appBar = appBar;
    this.containerEmi = containerEmi;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentMainEmiBinding without a parent. */
  @NonNull
  public static FragmentMainEmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMainEmiBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentMainEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here and done below by hand, so bind always gets this layout's root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_main_emi, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainEmiBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for, so when the lookup fails and
    // leaves the block, id names the view that was not found.
    missingId: {
      id = R.id.Emi_tabs_main;
      TabLayout EmiTabsMain = ViewBindings.findChildViewById(rootView, id);
      if (EmiTabsMain == null) {
        break missingId;
      }

      id = R.id.Emi_toolbar;
      Toolbar EmiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (EmiToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_Emi;
      ViewPager containerEmi = ViewBindings.findChildViewById(rootView, id);
      if (containerEmi == null) {
        break missingId;
      }

      // If the layout's root is not a CoordinatorLayout, this cast throws ClassCastException.
      return new FragmentMainEmiBinding((CoordinatorLayout) rootView, EmiTabsMain, EmiToolbar,
          appBar, containerEmi);
    }
    // getResourceName yields package:type/name; if Emi_tabs_main is absent, the message names it
    // even when others are missing too, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
