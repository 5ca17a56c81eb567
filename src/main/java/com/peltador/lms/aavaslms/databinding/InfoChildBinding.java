/*
 * Keeps typed references to the TextViews of the info_child layout, whose root is a LinearLayout.
 * The other fields hold the root itself as parentLayout and seven text fields such as dealNmber,
 * leadNumber, potential and userName. bind resolves the seven text fields by id in a fixed order
 * and throws a NullPointerException naming the first one absent. This binding is also used as a
 * nested binding: another binding hands it an already-inflated view as rootView instead of calling
 * inflate.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class InfoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealNmber;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView incentive;

  @NonNull
  public final TextView leadNumber;

  @NonNull
  public final TextView leadStatusMessage;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView potential;

  @NonNull
  public final TextView userName;

  /**
   * Takes the root twice, once as rootView and once as parentLayout, because bind passes the same
   * LinearLayout for both.
   */
  private InfoChildBinding(@NonNull LinearLayout rootView, @NonNull TextView dealNmber,
      @NonNull TextView details, @NonNull TextView incentive, @NonNull TextView leadNumber,
      @NonNull TextView leadStatusMessage, @NonNull LinearLayout parentLayout,
      @NonNull TextView potential, @NonNull TextView userName) {
    this.rootView = rootView;
    this.dealNmber = dealNmber;
    this.details = details;
    this.incentive = incentive;
    this.leadNumber = leadNumber;
    this.leadStatusMessage = leadStatusMessage;
    this.parentLayout = parentLayout;
    this.potential = potential;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No automatic attachment; a non-null parent here only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run dealNmber, details, incentive, leadNumber, leadStatusMessage, potential,
    // userName. If, say, leadNumber and userName are both missing, the break happens at
    // leadNumber, so only leadNumber is named in the error.
    missingId: {
      id = R.id.dealNmber;
      TextView dealNmber = ViewBindings.findChildViewById(rootView, id);
      if (dealNmber == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.incentive;
      TextView incentive = ViewBindings.findChildViewById(rootView, id);
      if (incentive == null) {
        break missingId;
      }

      id = R.id.leadNumber;
      TextView leadNumber = ViewBindings.findChildViewById(rootView, id);
      if (leadNumber == null) {
        break missingId;
      }

      id = R.id.leadStatusMessage;
      TextView leadStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusMessage == null) {
        break missingId;
      }

      // No lookup and no id change here: parentLayout is the root cast to LinearLayout. A root of
      // another type throws ClassCastException at this point, after the first five text lookups
      // have already succeeded.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.potential;
      TextView potential = ViewBindings.findChildViewById(rootView, id);
      if (potential == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new InfoChildBinding((LinearLayout) rootView, dealNmber, details, incentive,
          leadNumber, leadStatusMessage, parentLayout, potential, userName);
    }
    // id still holds the last id assigned before the break, which is the missing one, since the
    // parentLayout step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
