/*
 * Collects the views of R.layout.fragment_collection_list into final typed fields, including a
 * swipe-refresh container and a nested binding for an included progress layout. The two inflate
 * methods build the tree unattached and forward the root to bind, which resolves ids one at a time
 * in a fixed order. The root doubles as the coordinatorLayout field rather than being looked up.
 * The instance is created only when every lookup succeeds, and otherwise a NullPointerException
 * names the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentCollectionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView collectionRecyclerview;

  /**
   * Set by casting the root in bind, so it always refers to the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  /**
   * Holds a nested binding for the included layout under R.id.pbr, not the raw view.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentCollectionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView collectionRecyclerview,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout nodata,
      @NonNull ImageView nodataImage, @NonNull TextView nodataTxt,
      @NonNull ProgressIndicatorBinding pbr, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.collectionRecyclerview = collectionRecyclerview;
    this.coordinatorLayout = coordinatorLayout;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.pbr = pbr;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the new layout root, and parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_collection_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out past the return to the throw, with id holding the first id that
    // was not found. For example, if only R.id.srl is missing, all earlier lookups succeed and the
    // message names srl.
    missingId: {
      id = R.id.collection_recyclerview;
      RecyclerView collectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerview == null) {
        break missingId;
      }

      // The cast runs after the first lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException once collection_recyclerview has been found.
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

      id = R.id.pbr;
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      // The included layout is found as a plain View, then bound by its own binding class.
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, already cast, as coordinatorLayout.
      return new FragmentCollectionListBinding((CoordinatorLayout) rootView, collectionRecyclerview,
          coordinatorLayout, nodata, nodataImage, nodataTxt, binding_pbr, srl);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
