/*
 * Connects the fragment_emi_list layout to typed fields, with a CoordinatorLayout as its root.
 * inflate creates the views and passes the root to bind. bind casts the root, checks that six
 * child views are present in a fixed order, and wraps the included progress layout in a
 * ProgressIndicatorBinding. A missing view stops the process with a NullPointerException that
 * names the first absent id, so a binding object only exists when all its fields are filled.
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

public final class FragmentEmiListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, typed as the layout root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutPre;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataPre;

  @NonNull
  public final TextView nodataTxt;

  /**
   * This is a nested binding for an included layout. Its views are reached through this object,
   * not as direct fields.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final RecyclerView preEmiRecyclerview;

  @NonNull
  public final SwipeRefreshLayout srlPre;

  private FragmentEmiListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutPre, @NonNull ImageView nodataImage,
      @NonNull LinearLayout nodataPre, @NonNull TextView nodataTxt,
      @NonNull ProgressIndicatorBinding pbr, @NonNull RecyclerView preEmiRecyclerview,
      @NonNull SwipeRefreshLayout srlPre) {
    this.rootView = rootView;
    this.coordinatorLayoutPre = coordinatorLayoutPre;
    this.nodataImage = nodataImage;
    this.nodataPre = nodataPre;
    this.nodataTxt = nodataTxt;
    this.pbr = pbr;
    this.preEmiRecyclerview = preEmiRecyclerview;
    this.srlPre = srlPre;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the inflater never attaches the view. Attaching is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CoordinatorLayout throws ClassCastException
      // before any id is checked.
      CoordinatorLayout coordinatorLayoutPre = (CoordinatorLayout) rootView;

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_pre;
      LinearLayout nodataPre = ViewBindings.findChildViewById(rootView, id);
      if (nodataPre == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.pbr;
      // The lookup uses the plain View type because the result is passed straight to
      // ProgressIndicatorBinding.bind once it is known to be non-null.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      // The resource id is preEmi_recyclerview, while the field is preEmiRecyclerview. The error
      // message uses the resource name.
      id = R.id.preEmi_recyclerview;
      RecyclerView preEmiRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (preEmiRecyclerview == null) {
        break missingId;
      }

      id = R.id.srl_pre;
      SwipeRefreshLayout srlPre = ViewBindings.findChildViewById(rootView, id);
      if (srlPre == null) {
        break missingId;
      }

      // rootView is cast again here. That is redundant with the earlier cast, but it cannot fail
      // once that first cast has succeeded.
      return new FragmentEmiListBinding((CoordinatorLayout) rootView, coordinatorLayoutPre,
          nodataImage, nodataPre, nodataTxt, binding_pbr, preEmiRecyclerview, srlPre);
    }
    // This point is reached only through a break, with id set to the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
