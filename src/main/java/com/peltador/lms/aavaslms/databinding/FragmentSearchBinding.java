/*
 * Gives typed access to the views of the fragment_search layout: an app bar, a search view, a
 * swipe-refresh container with a recycler view, and a no-data panel with an image and text.
 * inflate builds the tree and passes its root to bind. bind resolves each child by id and throws a
 * NullPointerException that names the first id it cannot find. The coordinatorLayout field is not
 * looked up at all; it is the root itself, so it and getRoot return the same object.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an id lookup, so it never
   * fails as missing.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout nodata,
      @NonNull ImageView nodataImage, @NonNull TextView nodataTxt,
      @NonNull RecyclerView recyclerview, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.recyclerview = recyclerview;
    this.searchView = searchView;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attaching is false; attaching to parent
    // happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step can never break out. id still holds
      // R.id.app_bar at this point, but the next lookup overwrites it before any later break reads
      // it.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed. The cast throws a ClassCastException if the root
      // is not a CoordinatorLayout, and the same object is passed twice, as rootView and as
      // coordinatorLayout.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, appBar, coordinatorLayout, nodata,
          nodataImage, nodataTxt, recyclerview, searchView, srl);
    }
    // Turns the failing id into its resource name so the exception message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
