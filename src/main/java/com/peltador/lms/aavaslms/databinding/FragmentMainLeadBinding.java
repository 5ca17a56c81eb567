/*
 * Turns an inflated lead screen layout into an object with typed references to its app bar, paging
 * container, two image views, tab strip and toolbar. The inflate overloads produce the view tree
 * and pass its root to bind, which checks the six children one by one in a fixed order. It builds
 * the binding only when every one is found and otherwise throws with the name of the first missing
 * id. The one-argument inflate uses no parent and does not attach the root.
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

/**
 * A view binding for the fragment_main_lead layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentMainLeadBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The appBar element. */
  public final AppBarLayout appBar;

  /** The containerlead element. */
  public final ViewPager containerlead;

  /** The settings1 element. */
  public final ImageView settings1;

  /** The settings2 element. */
  public final ImageView settings2;

  /** The tabsMainlead element. */
  public final TabLayout tabsMainlead;

  /** The toolbar element. */
  public final Toolbar toolbar;

  /**
   * Private constructor; bind is the only caller and supplies six non-null views.
   */
  private FragmentMainLeadBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      ViewPager containerlead, ImageView settings1, ImageView settings2, TabLayout tabsMainlead,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerlead = containerlead;
    this.settings1 = settings1;
    this.settings2 = settings2;
    this.tabsMainlead = tabsMainlead;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentMainLeadBinding without a parent. */
  @NonNull
  public static FragmentMainLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMainLeadBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentMainLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root, not the parent, and
    // the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_lead, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLeadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so leaving this labeled block early carries the id of the
    // view that was absent to the exception below.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.containerlead;
      ViewPager containerlead = ViewBindings.findChildViewById(rootView, id);
      if (containerlead == null) {
        break missingId;
      }

      id = R.id.settings1;
      // settings1 and settings2 are separate ids; a layout holding only one of them fails here or
      // at the next check.
      ImageView settings1 = ViewBindings.findChildViewById(rootView, id);
      if (settings1 == null) {
        break missingId;
      }

      id = R.id.settings2;
      ImageView settings2 = ViewBindings.findChildViewById(rootView, id);
      if (settings2 == null) {
        break missingId;
      }

      id = R.id.tabs_mainlead;
      TabLayout tabsMainlead = ViewBindings.findChildViewById(rootView, id);
      if (tabsMainlead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentMainLeadBinding((CoordinatorLayout) rootView, appBar, containerlead,
          settings1, settings2, tabsMainlead, toolbar);
    }
    // Reports only the first id missing in the order above; e.g. with settings2 and toolbar both
    // absent, the message names settings2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
