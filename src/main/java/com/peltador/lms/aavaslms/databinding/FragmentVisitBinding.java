/*
 * Keeps typed references to the views of the fragment_visit layout, whose root is a
 * ConstraintLayout: a floating action button, an app bar, a ViewPager, a TabLayout and a toolbar.
 * The inflate overloads inflate the layout, optionally add it to a parent, then call bind. bind
 * resolves the five children in a fixed order and fails on the first absent one with a
 * NullPointerException naming it.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addvisit;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addvisit, @NonNull AppBarLayout appBar,
      @NonNull ViewPager container, @NonNull TabLayout tabsMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addvisit = addvisit;
    this.appBar = appBar;
    this.container = container;
    this.tabsMain = tabsMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout parameters; attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in the order addvisit, app_bar, container, tabs_main, toolbar, and only the
    // first failure is reported. If both container and toolbar are missing, id still holds
    // R.id.container when the break happens, so the message names container.
    missingId: {
      id = R.id.addvisit;
      FloatingActionButton addvisit = ViewBindings.findChildViewById(rootView, id);
      if (addvisit == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child has been found at this point; the cast requires the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new FragmentVisitBinding((ConstraintLayout) rootView, addvisit, appBar, container,
          tabsMain, toolbar);
    }
    // A break lands here with id set to the missing view's id, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
