/*
 * Binds the fragment_add__visit layout, a RelativeLayout root with twenty-two required child views
 * of many widget types, from toggle buttons and a spinner to edit texts, a RecyclerView and a
 * toolbar. The inflate overloads build the tree and hand the root to bind. bind looks up every
 * child by ID in declaration order and only then calls the private constructor. Any missing child
 * stops binding with an exception naming that ID, and the public final fields give callers direct,
 * typed access to each view.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentAddVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView addImageVisit;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatSpinner branchName;

  /**
   * Distinct from the ToggleButton branchvisit below: this one is found by R.id.branch_visit and
   * typed LinearLayout, the other by R.id.branchvisit. The two field names differ only in letter
   * case.
   */
  @NonNull
  public final LinearLayout branchVisit;

  /**
   * Found by R.id.branchvisit; picking this one instead of branchVisit gives a different view type
   * at compile time.
   */
  @NonNull
  public final ToggleButton branchvisit;

  @NonNull
  public final ToggleButton builderVisit;

  @NonNull
  public final CheckBox checkboxLoan1;

  @NonNull
  public final Button createVisit;

  @NonNull
  public final ToggleButton customerVisit;

  /**
   * Bound under the ID horizontalRecycleView_visit. This class sets no adapter or layout manager
   * on it and only holds the reference.
   */
  @NonNull
  public final RecyclerView horizontalRecycleViewVisit;

  @NonNull
  public final TextView loanNo;

  @NonNull
  public final EditText nameVisit;

  @NonNull
  public final EditText remarksBranchvisit;

  @NonNull
  public final EditText remarksCustomervisit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarvisit;

  @NonNull
  public final EditText visitAddress;

  @NonNull
  public final EditText visitCity;

  @NonNull
  public final LinearLayout visitCustomer;

  @NonNull
  public final EditText visitPhoneNo;

  /**
   * Typed AutoCompleteTextView, unlike the plain EditText fields around it, so callers can attach
   * suggestions through its adapter.
   */
  @NonNull
  public final AutoCompleteTextView visitPinCode;

  @NonNull
  public final EditText visitState;

  /**
   * Private, so instances come only from bind, which passes the cast root followed by the
   * twenty-two children in field declaration order.
   */
  private FragmentAddVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView addImageVisit, @NonNull AppBarLayout appbar,
      @NonNull AppCompatSpinner branchName, @NonNull LinearLayout branchVisit,
      @NonNull ToggleButton branchvisit, @NonNull ToggleButton builderVisit,
      @NonNull CheckBox checkboxLoan1, @NonNull Button createVisit,
      @NonNull ToggleButton customerVisit, @NonNull RecyclerView horizontalRecycleViewVisit,
      @NonNull TextView loanNo, @NonNull EditText nameVisit,
      @NonNull EditText remarksBranchvisit, @NonNull EditText remarksCustomervisit,
      @NonNull TextView titleText, @NonNull Toolbar toolbarvisit, @NonNull EditText visitAddress,
      @NonNull EditText visitCity, @NonNull LinearLayout visitCustomer,
      @NonNull EditText visitPhoneNo, @NonNull AutoCompleteTextView visitPinCode,
      @NonNull EditText visitState) {
    this.rootView = rootView;
    this.addImageVisit = addImageVisit;
    this.appbar = appbar;
    this.branchName = branchName;
    this.branchVisit = branchVisit;
    this.branchvisit = branchvisit;
    this.builderVisit = builderVisit;
    this.checkboxLoan1 = checkboxLoan1;
    this.createVisit = createVisit;
    this.customerVisit = customerVisit;
    this.horizontalRecycleViewVisit = horizontalRecycleViewVisit;
    this.loanNo = loanNo;
    this.nameVisit = nameVisit;
    this.remarksBranchvisit = remarksBranchvisit;
    this.remarksCustomervisit = remarksCustomervisit;
    this.titleText = titleText;
    this.toolbarvisit = toolbarvisit;
    this.visitAddress = visitAddress;
    this.visitCity = visitCity;
    this.visitCustomer = visitCustomer;
    this.visitPhoneNo = visitPhoneNo;
    this.visitPinCode = visitPinCode;
    this.visitState = visitState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then carries no layout params from
   * a container.
   */
  @NonNull
  public static FragmentAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name is used as it stands, with a double underscore. Passing false makes
    // the inflater return this layout's root instead of the parent, so bind receives the
    // RelativeLayout it casts.
    View root = inflater.inflate(R.layout.fragment_add__visit, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // With twenty-two lookups in sequence, id holds the ID of the failing check whenever a break
    // exits. Only the first missing child is reported, even if several are absent.
    missingId: {
      id = R.id.addImage_visit;
      AppCompatTextView addImageVisit = ViewBindings.findChildViewById(rootView, id);
      if (addImageVisit == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.branch_name;
      AppCompatSpinner branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branch_visit;
      LinearLayout branchVisit = ViewBindings.findChildViewById(rootView, id);
      if (branchVisit == null) {
        break missingId;
      }

      // The second branch-named lookup: R.id.branch_visit above and R.id.branchvisit here are
      // separate IDs, so both must exist in the layout.
      id = R.id.branchvisit;
      ToggleButton branchvisit = ViewBindings.findChildViewById(rootView, id);
      if (branchvisit == null) {
        break missingId;
      }

      id = R.id.builder_visit;
      ToggleButton builderVisit = ViewBindings.findChildViewById(rootView, id);
      if (builderVisit == null) {
        break missingId;
      }

      id = R.id.checkbox_loan1;
      CheckBox checkboxLoan1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLoan1 == null) {
        break missingId;
      }

      id = R.id.create_visit;
      Button createVisit = ViewBindings.findChildViewById(rootView, id);
      if (createVisit == null) {
        break missingId;
      }

      id = R.id.customer_visit;
      ToggleButton customerVisit = ViewBindings.findChildViewById(rootView, id);
      if (customerVisit == null) {
        break missingId;
      }

      id = R.id.horizontalRecycleView_visit;
      RecyclerView horizontalRecycleViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycleViewVisit == null) {
        break missingId;
      }

      id = R.id.loan_no;
      TextView loanNo = ViewBindings.findChildViewById(rootView, id);
      if (loanNo == null) {
        break missingId;
      }

      id = R.id.name_visit;
      EditText nameVisit = ViewBindings.findChildViewById(rootView, id);
      if (nameVisit == null) {
        break missingId;
      }

      id = R.id.remarks_branchvisit;
      EditText remarksBranchvisit = ViewBindings.findChildViewById(rootView, id);
      if (remarksBranchvisit == null) {
        break missingId;
      }

      id = R.id.remarks_customervisit;
      EditText remarksCustomervisit = ViewBindings.findChildViewById(rootView, id);
      if (remarksCustomervisit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarvisit;
      Toolbar toolbarvisit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarvisit == null) {
        break missingId;
      }

      id = R.id.visit_address;
      EditText visitAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitAddress == null) {
        break missingId;
      }

      id = R.id.visit_city;
      EditText visitCity = ViewBindings.findChildViewById(rootView, id);
      if (visitCity == null) {
        break missingId;
      }

      id = R.id.visit_customer;
      LinearLayout visitCustomer = ViewBindings.findChildViewById(rootView, id);
      if (visitCustomer == null) {
        break missingId;
      }

      id = R.id.visit_phone_no;
      EditText visitPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (visitPhoneNo == null) {
        break missingId;
      }

      // The lookup's result type is generic, so a view with this ID but of another class fails at
      // this assignment with ClassCastException instead of reaching the missing-ID path.
      id = R.id.visit_pin_code;
      AutoCompleteTextView visitPinCode = ViewBindings.findChildViewById(rootView, id);
      if (visitPinCode == null) {
        break missingId;
      }

      id = R.id.visit_state;
      EditText visitState = ViewBindings.findChildViewById(rootView, id);
      if (visitState == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties the binding to that root type. The argument order must
      // match the constructor's parameter list exactly, since several neighbours share a type and
      // a swap would still compile.
      return new FragmentAddVisitBinding((RelativeLayout) rootView, addImageVisit, appbar,
          branchName, branchVisit, branchvisit, builderVisit, checkboxLoan1, createVisit,
          customerVisit, horizontalRecycleViewVisit, loanNo, nameVisit, remarksBranchvisit,
          remarksCustomervisit, titleText, toolbarvisit, visitAddress, visitCity, visitCustomer,
          visitPhoneNo, visitPinCode, visitState);
    }
    // getResourceName yields the package:type/entry form, so a missing visit_state child gives a
    // message ending in id/visit_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
