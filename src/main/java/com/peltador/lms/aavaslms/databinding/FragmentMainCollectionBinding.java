/*
 * Wraps an inflated collection screen layout in an object holding typed references to its app bar,
 * tab strip, toolbar and paging container. The inflate overloads create the view tree and hand its
 * root to bind, which looks up the four children in a fixed order. It returns a binding only when
 * all four exist and otherwise throws, naming the first missing id. The one-argument form leaves
 * the root unattached.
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
 * A view binding for the fragment_main_collection layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentMainCollectionBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The appBar element. */
  public final AppBarLayout appBar;

  /** The collectionTabsMain element. */
  public final TabLayout collectionTabsMain;

  /** The collectionToolbar element. */
  public final Toolbar collectionToolbar;

  /** The containerCollection element. */
  public final ViewPager containerCollection;

  /**
   * Reachable only through bind, which passes every reference non-null.
   */
  private FragmentMainCollectionBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      TabLayout collectionTabsMain, Toolbar collectionToolbar, ViewPager containerCollection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collectionTabsMain = collectionTabsMain;
    this.collectionToolbar = collectionToolbar;
    this.containerCollection = containerCollection;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentMainCollectionBinding without a parent. */
  @NonNull
  public static FragmentMainCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMainCollectionBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentMainCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is this layout's root even when a parent
    // is given; the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_collection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails and the block is left early, id
    // still holds the failing view's id for the message below.
    missingId: {
      id = R.id.app_bar;
      // Searches only inside rootView, so another layout's app_bar elsewhere on screen is never
      // picked up.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collection_tabs_main;
      TabLayout collectionTabsMain = ViewBindings.findChildViewById(rootView, id);
      if (collectionTabsMain == null) {
        break missingId;
      }

      id = R.id.collection_toolbar;
      Toolbar collectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionToolbar == null) {
        break missingId;
      }

      id = R.id.container_collection;
      ViewPager containerCollection = ViewBindings.findChildViewById(rootView, id);
      if (containerCollection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentMainCollectionBinding((CoordinatorLayout) rootView, appBar,
          collectionTabsMain, collectionToolbar, containerCollection);
    }
    // Only the first missing id is reported; e.g. with collection_toolbar and container_collection
    // both absent, the message ends in ":id/collection_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
