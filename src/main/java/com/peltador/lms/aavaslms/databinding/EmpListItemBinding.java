/*
 * Holds typed references to the card-based list row from the emp_list_item layout: the CardView
 * root plus five text views. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each child by ID and calls the private constructor only after all five are
 * found. A missing child aborts with an exception naming its ID. The fields are final, so a
 * binding instance keeps the same views for its whole life.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class EmpListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView editNHOP;

  @NonNull
  public final TextView empNameNHOP;

  @NonNull
  public final TextView empPercentage;

  @NonNull
  public final TextView joiningDateNHOP;

  @NonNull
  public final TextView mobileNHOP;

  private EmpListItemBinding(@NonNull CardView rootView, @NonNull TextView editNHOP,
      @NonNull TextView empNameNHOP, @NonNull TextView empPercentage,
      @NonNull TextView joiningDateNHOP, @NonNull TextView mobileNHOP) {
    this.rootView = rootView;
    this.editNHOP = editNHOP;
    this.empNameNHOP = empNameNHOP;
    this.empPercentage = empPercentage;
    this.joiningDateNHOP = joiningDateNHOP;
    this.mobileNHOP = mobileNHOP;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * then delegates to the three-argument overload.
   */
  @NonNull
  public static EmpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // the parent, which is what bind needs. A given parent still supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.emp_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which skips the return.
    missingId: {
      id = R.id.edit_NHOP;
      TextView editNHOP = ViewBindings.findChildViewById(rootView, id);
      if (editNHOP == null) {
        break missingId;
      }

      id = R.id.emp_NameNHOP;
      TextView empNameNHOP = ViewBindings.findChildViewById(rootView, id);
      if (empNameNHOP == null) {
        break missingId;
      }

      id = R.id.empPercentage;
      TextView empPercentage = ViewBindings.findChildViewById(rootView, id);
      if (empPercentage == null) {
        break missingId;
      }

      id = R.id.joining_dateNHOP;
      TextView joiningDateNHOP = ViewBindings.findChildViewById(rootView, id);
      if (joiningDateNHOP == null) {
        break missingId;
      }

      id = R.id.mobile_NHOP;
      TextView mobileNHOP = ViewBindings.findChildViewById(rootView, id);
      if (mobileNHOP == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view whose root is another type fails with
      // ClassCastException.
      return new EmpListItemBinding((CardView) rootView, editNHOP, empNameNHOP, empPercentage,
          joiningDateNHOP, mobileNHOP);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
