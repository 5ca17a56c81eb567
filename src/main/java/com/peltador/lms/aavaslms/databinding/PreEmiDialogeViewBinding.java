/*
 * Binds the pre_emi_dialoge_view layout to typed public fields. The layout is a LinearLayout
 * holding text inputs, a payment mode spinner, a tranche switch and several text views. inflate
 * builds the view tree from the layout and passes its root to bind, which finds sixteen child
 * views by id and hands them to the private constructor. Callers reach the views only through the
 * returned holder, whose fields are final and set once. If any expected view is not found, bind
 * throws instead of returning a partly filled holder.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

public final class PreEmiDialogeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText BankNameText;

  @NonNull
  public final TextInputLayout BankNameView;

  @NonNull
  public final TextInputLayout ChequeNoView;

  @NonNull
  public final EditText amountCollectedText;

  @NonNull
  public final TextInputLayout amountCollectedView;

  @NonNull
  public final TextView cancelV;

  @NonNull
  public final EditText chequeNo;

  @NonNull
  public final TextView dateText;

  /**
   * Held as a LinearLayout, so the element with id despostion_date must be a LinearLayout, or bind
   * fails when it assigns the lookup result.
   */
  @NonNull
  public final LinearLayout despostionDate;

  @NonNull
  public final TextView nextV;

  /**
   * The layout must declare an AppCompatSpinner here and the framework Switch for trancheSwitch,
   * or bind's typed lookups fail at runtime.
   */
  @NonNull
  public final AppCompatSpinner paymentModeSpinner;

  @NonNull
  public final EditText preEmiDue;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final Switch trancheSwitch;

  @NonNull
  public final TextView updateV;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor stores the arguments as given.
   */
  private PreEmiDialogeViewBinding(@NonNull LinearLayout rootView, @NonNull EditText BankNameText,
      @NonNull TextInputLayout BankNameView, @NonNull TextInputLayout ChequeNoView,
      @NonNull EditText amountCollectedText, @NonNull TextInputLayout amountCollectedView,
      @NonNull TextView cancelV, @NonNull EditText chequeNo, @NonNull TextView dateText,
      @NonNull LinearLayout despostionDate, @NonNull TextView nextV,
      @NonNull AppCompatSpinner paymentModeSpinner, @NonNull EditText preEmiDue,
      @NonNull EditText remark, @NonNull TextView switchText, @NonNull Switch trancheSwitch,
      @NonNull TextView updateV) {
    this.rootView = rootView;
    this.BankNameText = BankNameText;
    this.BankNameView = BankNameView;
    this.ChequeNoView = ChequeNoView;
    this.amountCollectedText = amountCollectedText;
    this.amountCollectedView = amountCollectedView;
    this.cancelV = cancelV;
    this.chequeNo = chequeNo;
    this.dateText = dateText;
    this.despostionDate = despostionDate;
    this.nextV = nextV;
    this.paymentModeSpinner = paymentModeSpinner;
    this.preEmiDue = preEmiDue;
    this.remark = remark;
    this.switchText = switchText;
    this.trancheSwitch = trancheSwitch;
    this.updateV = updateV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreEmiDialogeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreEmiDialogeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the root detached. The explicit addView below attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.pre_emi_dialoge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreEmiDialogeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for every failed lookup. A break skips the return and
    // lands on the throw below, with id set to the view that was not found. The order is fixed, so
    // if both cheque_no and remark are absent, only cheque_no is reported.
    missingId: {
      id = R.id.Bank_Name_text;
      EditText BankNameText = ViewBindings.findChildViewById(rootView, id);
      if (BankNameText == null) {
        break missingId;
      }

      id = R.id.Bank_Name_view;
      // findChildViewById has a generic return type, and each result is assigned to a declared
      // type. A view with the right id but another class therefore fails with ClassCastException
      // rather than giving null.
      TextInputLayout BankNameView = ViewBindings.findChildViewById(rootView, id);
      if (BankNameView == null) {
        break missingId;
      }

      id = R.id.Cheque_no_view;
      TextInputLayout ChequeNoView = ViewBindings.findChildViewById(rootView, id);
      if (ChequeNoView == null) {
        break missingId;
      }

      id = R.id.amount_collected_text;
      EditText amountCollectedText = ViewBindings.findChildViewById(rootView, id);
      if (amountCollectedText == null) {
        break missingId;
      }

      id = R.id.amount_collected_view;
      TextInputLayout amountCollectedView = ViewBindings.findChildViewById(rootView, id);
      if (amountCollectedView == null) {
        break missingId;
      }

      id = R.id.cancel_v;
      TextView cancelV = ViewBindings.findChildViewById(rootView, id);
      if (cancelV == null) {
        break missingId;
      }

      id = R.id.cheque_no;
      EditText chequeNo = ViewBindings.findChildViewById(rootView, id);
      if (chequeNo == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.despostion_date;
      LinearLayout despostionDate = ViewBindings.findChildViewById(rootView, id);
      if (despostionDate == null) {
        break missingId;
      }

      id = R.id.next_v;
      TextView nextV = ViewBindings.findChildViewById(rootView, id);
      if (nextV == null) {
        break missingId;
      }

      id = R.id.payment_mode_spinner;
      AppCompatSpinner paymentModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.pre_emi_due;
      EditText preEmiDue = ViewBindings.findChildViewById(rootView, id);
      if (preEmiDue == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.tranche_switch;
      Switch trancheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trancheSwitch == null) {
        break missingId;
      }

      id = R.id.update_v;
      TextView updateV = ViewBindings.findChildViewById(rootView, id);
      if (updateV == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned views. The root is cast to
      // LinearLayout, which fails if bind is given a root of any other type.
      return new PreEmiDialogeViewBinding((LinearLayout) rootView, BankNameText, BankNameView,
          ChequeNoView, amountCollectedText, amountCollectedView, cancelV, chequeNo, dateText,
          despostionDate, nextV, paymentModeSpinner, preEmiDue, remark, switchText, trancheSwitch,
          updateV);
    }
    // getResourceName yields the id's package:id/name form, so the message names the layout entry
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
