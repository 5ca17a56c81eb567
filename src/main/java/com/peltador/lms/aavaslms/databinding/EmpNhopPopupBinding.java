/*
 * Binds the emp_nhop_popup layout: a LinearLayout root holding one text view and one button. The
 * inflate overloads create the tree and pass its root to bind. bind requires both children by ID
 * before it builds the binding; otherwise it throws with the resource name of the missing ID.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class EmpNhopPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empPOPUp;

  @NonNull
  public final Button popButtonNHOP;

  private EmpNhopPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView empPOPUp,
      @NonNull Button popButtonNHOP) {
    this.rootView = rootView;
    this.empPOPUp = empPOPUp;
    this.popButtonNHOP = popButtonNHOP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpNhopPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpNhopPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, if given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.emp_nhop_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpNhopPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A null from either lookup breaks here with id set to that child's ID, so the button is
    // checked only after the text view is found.
    missingId: {
      id = R.id.empPOPUp;
      TextView empPOPUp = ViewBindings.findChildViewById(rootView, id);
      if (empPOPUp == null) {
        break missingId;
      }

      id = R.id.popButtonNHOP;
      Button popButtonNHOP = ViewBindings.findChildViewById(rootView, id);
      if (popButtonNHOP == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; a different root type throws
      // ClassCastException.
      return new EmpNhopPopupBinding((LinearLayout) rootView, empPOPUp, popButtonNHOP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
