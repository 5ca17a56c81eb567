/*
 * Binds the bank_details_customer_entery layout, whose only bound view is its RelativeLayout root.
 * inflate builds the tree and passes it to bind, which needs no id lookups.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

public final class BankDetailsCustomerEnteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bankDetails;

  private BankDetailsCustomerEnteryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bankDetails) {
    this.rootView = rootView;
    this.bankDetails = bankDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankDetailsCustomerEnteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankDetailsCustomerEnteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_details_customer_entery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankDetailsCustomerEnteryBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so the check fails fast with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bankDetails is the root itself, so both fields hold the same object. This step fails only
    // with ClassCastException when the root is not a RelativeLayout.
    RelativeLayout bankDetails = (RelativeLayout) rootView;

    return new BankDetailsCustomerEnteryBinding((RelativeLayout) rootView, bankDetails);
  }
}
