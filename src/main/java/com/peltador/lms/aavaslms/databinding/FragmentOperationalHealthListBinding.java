/*
 * Binds the views of the fragment_operational_health_list layout, rooted at a CoordinatorLayout,
 * to typed fields. These are a RecyclerView inside a SwipeRefreshLayout context, empty-state views
 * and a nested progress binding. The inflate methods build the tree and delegate to bind. bind
 * casts the root, then resolves five children in order, failing with NullPointerException naming
 * the first missing id. coordinatorLayoutOpr and getRoot() return the same object.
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

public final class FragmentOperationalHealthListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, exposed under the id name used in the layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutOpr;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final RecyclerView operationRe;

  @NonNull
  public final ProgressIndicatorBinding pbr;

  /**
   * Resolved last, so it is looked up only when every other child was found.
   */
  @NonNull
  public final SwipeRefreshLayout srlOpr;

  private FragmentOperationalHealthListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutOpr, @NonNull LinearLayout nodata,
      @NonNull ImageView nodataImage, @NonNull TextView nodataTxt,
      @NonNull RecyclerView operationRe, @NonNull ProgressIndicatorBinding pbr,
      @NonNull SwipeRefreshLayout srlOpr) {
    this.rootView = rootView;
    this.coordinatorLayoutOpr = coordinatorLayoutOpr;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.operationRe = operationRe;
    this.pbr = pbr;
    this.srlOpr = srlOpr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationalHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationalHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if requested, is done manually
    // afterward.
    View root = inflater.inflate(R.layout.fragment_operational_health_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationalHealthListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the identifier being searched; a break leaves it pointing at the missing view for
    // the error below.
    missingId: {
      // The root view itself is the coordinator layout.
      CoordinatorLayout coordinatorLayoutOpr = (CoordinatorLayout) rootView;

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

      id = R.id.operation_re;
      RecyclerView operationRe = ViewBindings.findChildViewById(rootView, id);
      if (operationRe == null) {
        break missingId;
      }

      id = R.id.pbr;
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      // The nested binding is created before srl_opr is checked. If srl_opr is then missing, this
      // work is discarded and the error still names srl_opr.
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.srl_opr;
      SwipeRefreshLayout srlOpr = ViewBindings.findChildViewById(rootView, id);
      if (srlOpr == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as coordinatorLayoutOpr, matching the cast
      // above.
      return new FragmentOperationalHealthListBinding((CoordinatorLayout) rootView,
          coordinatorLayoutOpr, nodata, nodataImage, nodataTxt, operationRe, binding_pbr, srlOpr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
