/*
 * Binds the employment_details_customer_entry layout, whose RelativeLayout root holds an image
 * view and an edit text. bind looks up those two by ID and fails with the missing ID's name. The
 * third public field is the root itself, so it and rootView point to one object.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class EmploymentDetailsCustomerEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView datePicker2;

  @NonNull
  public final EditText dob2;

  @NonNull
  public final RelativeLayout employmentdetails1;

  private EmploymentDetailsCustomerEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView datePicker2, @NonNull EditText dob2,
      @NonNull RelativeLayout employmentdetails1) {
    this.rootView = rootView;
    this.datePicker2 = datePicker2;
    this.dob2 = dob2;
    this.employmentdetails1 = employmentdetails1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflated root has no layout params derived from a
   * parent.
   */
  @NonNull
  public static EmploymentDetailsCustomerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentDetailsCustomerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.employment_details_customer_entry, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmploymentDetailsCustomerEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_picker2;
      ImageView datePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker2 == null) {
        break missingId;
      }

      id = R.id.dob2;
      EditText dob2 = ViewBindings.findChildViewById(rootView, id);
      if (dob2 == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this view, so this field and getRoot return the
      // same object and this step cannot trigger the missing-ID path.
      RelativeLayout employmentdetails1 = (RelativeLayout) rootView;

      return new EmploymentDetailsCustomerEntryBinding((RelativeLayout) rootView, datePicker2, dob2,
          employmentdetails1);
    }
    // Reached only through a break, with id naming the first child not found; date_picker2 is
    // checked before dob2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
