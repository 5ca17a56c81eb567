/*
 * Binds the operational health screen layout, exposing its app bar, paging container, tab strip,
 * toolbar, search icon and search field as typed fields. Each inflate overload builds the tree and
 * passes the root to bind, which retrieves the six views by id in a fixed order. It returns a
 * binding only if all six are present; otherwise it throws at the first missing one, naming its
 * id. With the one-argument inflate the root has no parent and stays detached.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the fragment_main_operational_health layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentMainOperationalHealthBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The appBar element. */
  public final AppBarLayout appBar;

  /** The containerOperation element. */
  public final ViewPager containerOperation;

  /** The operationTabsMain element. */
  public final TabLayout operationTabsMain;

  /** The operationToolbar element. */
  public final Toolbar operationToolbar;

  /** The searchIcon element. */
  public final ImageView searchIcon;

  /** The searchView element. */
  public final SearchView searchView;

  /**
   * Only bind constructs this class, and only after every lookup has succeeded, so no field is
   * null.
   */
  private FragmentMainOperationalHealthBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ViewPager containerOperation, TabLayout operationTabsMain, Toolbar operationToolbar,
      ImageView searchIcon, SearchView searchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerOperation = containerOperation;
    this.operationTabsMain = operationTabsMain;
    this.operationToolbar = operationToolbar;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentMainOperationalHealthBinding without a parent. */
  @NonNull
  public static FragmentMainOperationalHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMainOperationalHealthBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentMainOperationalHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; a non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_operational_health, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOperationalHealthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id beforehand; a break from this block therefore leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_operation;
      ViewPager containerOperation = ViewBindings.findChildViewById(rootView, id);
      if (containerOperation == null) {
        break missingId;
      }

      id = R.id.operation_tabs_main;
      TabLayout operationTabsMain = ViewBindings.findChildViewById(rootView, id);
      if (operationTabsMain == null) {
        break missingId;
      }

      id = R.id.operation_toolbar;
      Toolbar operationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (operationToolbar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The view with id search_view must be an androidx.appcompat SearchView; a view of another
      // class fails the assignment with ClassCastException instead of being reported as missing.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a CoordinatorLayout.
      return new FragmentMainOperationalHealthBinding((CoordinatorLayout) rootView, appBar,
          containerOperation, operationTabsMain, operationToolbar, searchIcon, searchView);
    }
    // Only the first absent view is named; e.g. with search_icon and search_view both missing, the
    // message ends in ":id/search_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
