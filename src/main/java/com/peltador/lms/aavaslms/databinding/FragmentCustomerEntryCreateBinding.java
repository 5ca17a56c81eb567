/*
 * Binds the fragment_customer_entry_create layout, whose root is a ScrollView, to typed fields so
 * callers can reach its views without looking each one up by id. Both inflate overloads inflate
 * that layout and hand its root to bind, and bind can also be called directly on a view tree the
 * caller already holds. bind looks up every required view under the root in a fixed order, wraps
 * four container views in their own nested binding objects, and only then calls the private
 * constructor, so any instance it returns has every field filled. If a single lookup fails, bind
 * throws instead of returning a partial binding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentCustomerEntryCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the nested binding built by BankDetailsCustomerEnteryBinding.bind from the container
   * found at R.id.bankDetailsLayout. The container View itself is not stored, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final BankDetailsCustomerEnteryBinding bankDetailsLayout;

  @NonNull
  public final ImageView bankdetails;

  @NonNull
  public final LinearLayout customerAddress;

  @NonNull
  public final LinearLayout customerDetails;

  @NonNull
  public final ImageView customerDetailsDropdown;

  @NonNull
  public final ImageView customeraddress;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EmploymentDetailsCustomerEntryBinding employmentDetailsLayout;

  @NonNull
  public final ImageView employmentdetails;

  @NonNull
  public final ExistingLoanDetailsCustomerEntryBinding existingLoanLayout;

  @NonNull
  public final ImageView existingloan;

  @NonNull
  public final ReferenceDetailsCustomerEntryBinding referenceDetailsLayout;

  @NonNull
  public final ImageView referencedetails;

  /**
   * switch1, switch12 and switch122 are three distinct Switch views, each found under its own id
   * of the same name.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch12;

  @NonNull
  public final Switch switch122;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null when it runs.
   */
  private FragmentCustomerEntryCreateBinding(@NonNull ScrollView rootView,
      @NonNull BankDetailsCustomerEnteryBinding bankDetailsLayout, @NonNull ImageView bankdetails,
      @NonNull LinearLayout customerAddress, @NonNull LinearLayout customerDetails,
      @NonNull ImageView customerDetailsDropdown, @NonNull ImageView customeraddress,
      @NonNull ImageView datePicker, @NonNull EditText dob,
      @NonNull EmploymentDetailsCustomerEntryBinding employmentDetailsLayout,
      @NonNull ImageView employmentdetails,
      @NonNull ExistingLoanDetailsCustomerEntryBinding existingLoanLayout,
      @NonNull ImageView existingloan,
      @NonNull ReferenceDetailsCustomerEntryBinding referenceDetailsLayout,
      @NonNull ImageView referencedetails, @NonNull Switch switch1, @NonNull Switch switch12,
      @NonNull Switch switch122) {
    this.rootView = rootView;
    this.bankDetailsLayout = bankDetailsLayout;
    this.bankdetails = bankdetails;
    this.customerAddress = customerAddress;
    this.customerDetails = customerDetails;
    this.customerDetailsDropdown = customerDetailsDropdown;
    this.customeraddress = customeraddress;
    this.datePicker = datePicker;
    this.dob = dob;
    this.employmentDetailsLayout = employmentDetailsLayout;
    this.employmentdetails = employmentdetails;
    this.existingLoanLayout = existingLoanLayout;
    this.existingloan = existingloan;
    this.referenceDetailsLayout = referenceDetailsLayout;
    this.referencedetails = referencedetails;
    this.switch1 = switch1;
    this.switch12 = switch12;
    this.switch122 = switch122;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView instance that bind received, so adding it to a container
    // displays every view this object refers to.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerEntryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and
    // stays detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerEntryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so that inflate returns the layout's own root. With true it would return the
    // parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_customer_entry_create, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerEntryCreateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The labelled block lets each failed lookup skip the constructor call while id still holds
    // the id that was being searched for. As a result, the error reports the first missing view in
    // lookup order, not every missing view.
    missingId: {
      id = R.id.bankDetailsLayout;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches.
      View bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) {
        break missingId;
      }
      // Only the nested binding object is kept for the constructor; the raw container view found
      // just above is not passed on.
      BankDetailsCustomerEnteryBinding binding_bankDetailsLayout = BankDetailsCustomerEnteryBinding.bind(bankDetailsLayout);

      id = R.id.bankdetails;
      ImageView bankdetails = ViewBindings.findChildViewById(rootView, id);
      if (bankdetails == null) {
        break missingId;
      }

      // The id customer_address (a LinearLayout, field customerAddress) and the id customeraddress
      // (an ImageView, field customeraddress) are two different views, even though their field
      // names differ only in case.
      id = R.id.customer_address;
      LinearLayout customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_details;
      LinearLayout customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.customer_details_dropdown;
      ImageView customerDetailsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsDropdown == null) {
        break missingId;
      }

      id = R.id.customeraddress;
      ImageView customeraddress = ViewBindings.findChildViewById(rootView, id);
      if (customeraddress == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.employmentDetailsLayout;
      View employmentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (employmentDetailsLayout == null) {
        break missingId;
      }
      // Same pattern as the bank details container: the view found at R.id.employmentDetailsLayout
      // is wrapped by its own binding's bind before being stored.
      EmploymentDetailsCustomerEntryBinding binding_employmentDetailsLayout = EmploymentDetailsCustomerEntryBinding.bind(employmentDetailsLayout);

      id = R.id.employmentdetails;
      ImageView employmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (employmentdetails == null) {
        break missingId;
      }

      id = R.id.existingLoanLayout;
      View existingLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (existingLoanLayout == null) {
        break missingId;
      }
      ExistingLoanDetailsCustomerEntryBinding binding_existingLoanLayout = ExistingLoanDetailsCustomerEntryBinding.bind(existingLoanLayout);

      id = R.id.existingloan;
      ImageView existingloan = ViewBindings.findChildViewById(rootView, id);
      if (existingloan == null) {
        break missingId;
      }

      id = R.id.referenceDetailsLayout;
      View referenceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceDetailsLayout == null) {
        break missingId;
      }
      ReferenceDetailsCustomerEntryBinding binding_referenceDetailsLayout = ReferenceDetailsCustomerEntryBinding.bind(referenceDetailsLayout);

      id = R.id.referencedetails;
      ImageView referencedetails = ViewBindings.findChildViewById(rootView, id);
      if (referencedetails == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch12;
      Switch switch12 = ViewBindings.findChildViewById(rootView, id);
      if (switch12 == null) {
        break missingId;
      }

      id = R.id.switch122;
      Switch switch122 = ViewBindings.findChildViewById(rootView, id);
      if (switch122 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Calling bind on any other view type
      // that happens to contain all these ids throws ClassCastException here.
      return new FragmentCustomerEntryCreateBinding((ScrollView) rootView, binding_bankDetailsLayout,
          bankdetails, customerAddress, customerDetails, customerDetailsDropdown, customeraddress,
          datePicker, dob, binding_employmentDetailsLayout, employmentdetails,
          binding_existingLoanLayout, existingloan, binding_referenceDetailsLayout, referencedetails,
          switch1, switch12, switch122);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into its
    // package:type/name form for the message. The String shares the label's name, which Java
    // allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
