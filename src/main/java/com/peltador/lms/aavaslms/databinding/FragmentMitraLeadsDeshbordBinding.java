/*
 * Binds the mitra leads dashboard layout, giving typed access to its paging container, tab strip
 * and toolbar. The inflate overloads produce the tree and pass its root to bind, which looks up
 * the three views by id, one after another. A binding is built only when all three are found;
 * otherwise it throws naming the first missing id. The one-argument inflate creates a detached
 * root.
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
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the fragment_mitra__leads_deshbord layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentMitraLeadsDeshbordBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The HomePageView element. */
  public final ViewPager HomePageView;

  /** The HomeTabs element. */
  public final TabLayout HomeTabs;

  /** The LeadToolbar element. */
  public final Toolbar LeadToolbar;

  /**
   * Private; instances come only from bind, with all three views non-null.
   */
  private FragmentMitraLeadsDeshbordBinding(CoordinatorLayout rootView, ViewPager HomePageView,
      TabLayout HomeTabs, Toolbar LeadToolbar) {
    this.rootView = rootView;
    this.HomePageView = HomePageView;
    this.HomeTabs = HomeTabs;
    this.LeadToolbar = LeadToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentMitraLeadsDeshbordBinding without a parent. */
  @NonNull
  public static FragmentMitraLeadsDeshbordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMitraLeadsDeshbordBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentMitraLeadsDeshbordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; a parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_mitra__leads_deshbord, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMitraLeadsDeshbordBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a failed lookup leaves the block with id naming the
    // absent view.
    missingId: {
      id = R.id.Home_Page_View;
      ViewPager HomePageView = ViewBindings.findChildViewById(rootView, id);
      if (HomePageView == null) {
        break missingId;
      }

      id = R.id.Home_tabs;
      TabLayout HomeTabs = ViewBindings.findChildViewById(rootView, id);
      if (HomeTabs == null) {
        break missingId;
      }

      id = R.id.Lead_toolbar;
      Toolbar LeadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (LeadToolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout makes this cast throw ClassCastException.
      return new FragmentMitraLeadsDeshbordBinding((CoordinatorLayout) rootView, HomePageView,
          HomeTabs, LeadToolbar);
    }
    // If Home_Page_View and Lead_toolbar are both missing, only Home_Page_View is named, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
