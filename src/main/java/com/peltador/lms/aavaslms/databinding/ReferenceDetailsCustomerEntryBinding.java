/*
 * Binds the reference_details_customer_entry layout, whose root is a LinearLayout and which
 * exposes no separate child views. bind just null-checks the root and casts it, so both the root
 * and the referenceDetails field point at the same LinearLayout, which callers fill or read
 * directly.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

public final class ReferenceDetailsCustomerEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot().
   */
  @NonNull
  public final LinearLayout referenceDetails;

  private ReferenceDetailsCustomerEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout referenceDetails) {
    this.rootView = rootView;
    this.referenceDetails = referenceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceDetailsCustomerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceDetailsCustomerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attach stays false so the returned view is this
    // layout's LinearLayout root.
    View root = inflater.inflate(R.layout.reference_details_customer_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceDetailsCustomerEntryBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout referenceDetails = (LinearLayout) rootView;
    return new ReferenceDetailsCustomerEntryBinding((LinearLayout) rootView, referenceDetails);
  }
}
