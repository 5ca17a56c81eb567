/*
 * Keeps typed references to the views of the lead_list_item2 layout, whose root is a
 * RelativeLayout. The view with id parentLayout is not kept as a plain view: bind hands it to
 * InfoChildBinding.bind, and the result is stored as a nested binding. bind also looks up the
 * paymentStatus ImageView. bind fails with a NullPointerException if either view is absent, or if
 * the nested bind finds a child missing inside parentLayout.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class LeadListItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A full InfoChildBinding whose root is the parentLayout view found in this row, giving access
   * to that view's text fields.
   */
  @NonNull
  public final InfoChildBinding parentLayout;

  @NonNull
  public final ImageView paymentStatus;

  private LeadListItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull InfoChildBinding parentLayout, @NonNull ImageView paymentStatus) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.paymentStatus = paymentStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout parameters; attaching is
    // explicit below.
    View root = inflater.inflate(R.layout.lead_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.parentLayout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested bind runs before paymentStatus is looked up. A missing child inside
      // parentLayout is therefore reported by InfoChildBinding's own message and stops here, even
      // if paymentStatus is also missing. It also needs the parentLayout view to be a
      // LinearLayout, or its cast throws ClassCastException.
      InfoChildBinding binding_parentLayout = InfoChildBinding.bind(parentLayout);

      id = R.id.paymentStatus;
      ImageView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      return new LeadListItem2Binding((RelativeLayout) rootView, binding_parentLayout,
          paymentStatus);
    }
    // Only failures of this row's own two lookups reach here; errors from the nested bind
    // propagate directly from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
