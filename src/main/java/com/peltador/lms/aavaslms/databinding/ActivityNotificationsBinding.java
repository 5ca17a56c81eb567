/*
 * Gives typed access to the views of the activity_notifications layout, which holds a view pager,
 * a tab layout and a toolbar. inflate parses the layout and passes the root to bind. bind resolves
 * the three children in that order and builds the instance, throwing with the id name if any is
 * absent. No link between pager and tabs is made here.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager NotifyPageView;

  @NonNull
  public final TabLayout NotifyTabs;

  @NonNull
  public final Toolbar NotifyToolbar;

  private ActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager NotifyPageView, @NonNull TabLayout NotifyTabs,
      @NonNull Toolbar NotifyToolbar) {
    this.rootView = rootView;
    this.NotifyPageView = NotifyPageView;
    this.NotifyTabs = NotifyTabs;
    this.NotifyToolbar = NotifyToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the layout root reaches bind. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If Notify_tabs is missing, id is R.id.Notify_tabs when the break fires, and Notify_toolbar
    // is never looked up.
    missingId: {
      id = R.id.Notify_Page_View;
      ViewPager NotifyPageView = ViewBindings.findChildViewById(rootView, id);
      if (NotifyPageView == null) {
        break missingId;
      }

      id = R.id.Notify_tabs;
      TabLayout NotifyTabs = ViewBindings.findChildViewById(rootView, id);
      if (NotifyTabs == null) {
        break missingId;
      }

      id = R.id.Notify_toolbar;
      Toolbar NotifyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (NotifyToolbar == null) {
        break missingId;
      }

      // A layout with a root other than CoordinatorLayout throws ClassCastException at this cast.
      return new ActivityNotificationsBinding((CoordinatorLayout) rootView, NotifyPageView,
          NotifyTabs, NotifyToolbar);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
