/*
 * Gives typed access to the views of the fragment_home layout. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up each required child by id and passes them
 * all to the private constructor, so callers get an object whose public fields are already filled.
 * The layout's root must be a DrawerLayout, and it is stored both as the private root returned by
 * getRoot and as the public drawerLayout field. Every lookup is required, and the first one that
 * comes back null stops bind with a NullPointerException naming that id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances cannot change after construction, because every view reference is final and set once.
 * The constructor is private and bind is its only caller, so each instance has passed every
 * lookup.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerHome;

  @NonNull
  public final FloatingActionButton createButton;

  /**
   * Points to the same DrawerLayout object as rootView, because bind takes it from the root itself
   * rather than searching the children for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView faqBtn;

  @NonNull
  public final FrameLayout frameLayoutNotifications;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView notificationsBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userbtn;

  @NonNull
  public final TextView versionNumber;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView cartBadge, @NonNull ConstraintLayout clMain,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout containerHome,
      @NonNull FloatingActionButton createButton, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView faqBtn, @NonNull FrameLayout frameLayoutNotifications,
      @NonNull ImageView imageViewLogo, @NonNull NavigationView navigationView,
      @NonNull ImageView notificationsBtn, @NonNull ViewPager pager, @NonNull TabLayout tabsMain,
      @NonNull Toolbar toolbar, @NonNull ImageView userbtn, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cartBadge = cartBadge;
    this.clMain = clMain;
    this.collapsingToolbar = collapsingToolbar;
    this.containerHome = containerHome;
    this.createButton = createButton;
    this.drawerLayout = drawerLayout;
    this.faqBtn = faqBtn;
    this.frameLayoutNotifications = frameLayoutNotifications;
    this.imageViewLogo = imageViewLogo;
    this.navigationView = navigationView;
    this.notificationsBtn = notificationsBtn;
    this.pager = pager;
    this.tabsMain = tabsMain;
    this.toolbar = toolbar;
    this.userbtn = userbtn;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The return type is narrowed from View to DrawerLayout, so callers can use drawer methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching. When a lookup returns null,
    // the break leaves id holding exactly that missing id. The order of the steps decides which
    // view is reported when several are absent, since only the first is named.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id; each null check relies on that.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Example: if app_bar is found but cart_badge is not, id is R.id.cart_badge at the break.
      // The message then reads "Missing required view with ID: " followed by a name of the form
      // package:id/cart_badge.
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerHome;
      FrameLayout containerHome = ViewBindings.findChildViewById(rootView, id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.createButton;
      FloatingActionButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // There is no lookup for the drawer: the root itself is cast. If the layout's root is not a
      // DrawerLayout, this throws ClassCastException instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.faq_btn;
      ImageView faqBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqBtn == null) {
        break missingId;
      }

      id = R.id.frameLayoutNotifications;
      FrameLayout frameLayoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNotifications == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notifications_btn;
      ImageView notificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.userbtn;
      ImageView userbtn = ViewBindings.findChildViewById(rootView, id);
      if (userbtn == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups have succeeded.
      return new FragmentHomeBinding((DrawerLayout) rootView, appBar, cartBadge, clMain,
          collapsingToolbar, containerHome, createButton, drawerLayout, faqBtn,
          frameLayoutNotifications, imageViewLogo, navigationView, notificationsBtn, pager,
          tabsMain, toolbar, userbtn, versionNumber);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
