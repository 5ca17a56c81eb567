/*
 * Binds the existing_loan_details_customer_entry layout, a ScrollView root with an image view and
 * a LinearLayout child. bind requires both children by ID and throws naming the first one that is
 * absent. The existingLoan field is the root cast to ScrollView, so it matches what getRoot
 * returns.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ExistingLoanDetailsCustomerEntryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addloan;

  @NonNull
  public final ScrollView existingLoan;

  @NonNull
  public final LinearLayout secondLoan;

  private ExistingLoanDetailsCustomerEntryBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addloan, @NonNull ScrollView existingLoan,
      @NonNull LinearLayout secondLoan) {
    this.rootView = rootView;
    this.addloan = addloan;
    this.existingLoan = existingLoan;
    this.secondLoan = secondLoan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingLoanDetailsCustomerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExistingLoanDetailsCustomerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment out of the inflater makes it return the layout root, which bind casts.
    // When attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.existing_loan_details_customer_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExistingLoanDetailsCustomerEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.addloan;
      ImageView addloan = ViewBindings.findChildViewById(rootView, id);
      if (addloan == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it sits between the two lookups without
      // changing id, and a missing second_loan is still reported correctly.
      ScrollView existingLoan = (ScrollView) rootView;

      id = R.id.second_loan;
      LinearLayout secondLoan = ViewBindings.findChildViewById(rootView, id);
      if (secondLoan == null) {
        break missingId;
      }

      // rootView and existingLoan both receive the same ScrollView.
      return new ExistingLoanDetailsCustomerEntryBinding((ScrollView) rootView, addloan,
          existingLoan, secondLoan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message ends with the full resource name, for example the entry for
    // addloan if that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
