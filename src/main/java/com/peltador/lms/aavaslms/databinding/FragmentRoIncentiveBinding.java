/*
 * Gives typed access to the tab bar, toolbar, app bar, back button and pager in the
 * fragment_ro_incentive layout, whose root is a CoordinatorLayout. inflate builds the tree and
 * hands its root to bind. bind looks up all five views by id and, on the first one it cannot find,
 * throws a NullPointerException that names that id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentRoIncentiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout RoIncentiveTabsMain;

  @NonNull
  public final Toolbar RoIncentiveToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ViewPager containerRoIncentive;

  /**
   * Private, so it is reached only from bind, after all five lookups have returned non-null views.
   */
  private FragmentRoIncentiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout RoIncentiveTabsMain, @NonNull Toolbar RoIncentiveToolbar,
      @NonNull AppBarLayout appBar, @NonNull ImageView backbutton,
      @NonNull ViewPager containerRoIncentive) {
    this.rootView = rootView;
    this.RoIncentiveTabsMain = RoIncentiveTabsMain;
    this.RoIncentiveToolbar = RoIncentiveToolbar;
    this.appBar = appBar;
    this.backbutton = backbutton;
    this.containerRoIncentive = containerRoIncentive;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // next step, so the inflated root comes back. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ro_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoIncentiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The underscored resource ids map to the camelCase field names; for example,
      // R.id.Ro_Incentive_tabs_main fills RoIncentiveTabsMain.
      id = R.id.Ro_Incentive_tabs_main;
      TabLayout RoIncentiveTabsMain = ViewBindings.findChildViewById(rootView, id);
      if (RoIncentiveTabsMain == null) {
        break missingId;
      }

      id = R.id.Ro_Incentive_toolbar;
      Toolbar RoIncentiveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (RoIncentiveToolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.container_Ro_Incentive;
      ViewPager containerRoIncentive = ViewBindings.findChildViewById(rootView, id);
      if (containerRoIncentive == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a CoordinatorLayout.
      return new FragmentRoIncentiveBinding((CoordinatorLayout) rootView, RoIncentiveTabsMain,
          RoIncentiveToolbar, appBar, backbutton, containerRoIncentive);
    }
    // id still holds the id of the lookup that failed, which the resource name turns into a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
