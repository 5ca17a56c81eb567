/*
 * Binds one row of the pre_emi_row layout to final public fields. The row is a LinearLayout
 * holding two image views, two nested LinearLayouts and sixteen text views. inflate creates the
 * row from the layout and passes its root to bind, which looks up the twenty children in a fixed
 * order before calling the private constructor. A row holder is therefore either complete or never
 * created, because the first id not found ends bind with a NullPointerException naming it. A view
 * inflated elsewhere can be wrapped by calling bind directly.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class PreEmiRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name follows its layout id as bind looks it up, so Right, penidngAmount and
   * phoneNumer match the ids Right, penidng_amount and phone_numer.
   */
  @NonNull
  public final ImageView Right;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView addressTextPre;

  /**
   * addressView and phoneView are typed as LinearLayout, so bind needs those ids to be
   * LinearLayouts in the layout. Any other view class fails the typed assignment.
   */
  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView callPreEmi;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView emiDue;

  @NonNull
  public final TextView emiDueText;

  @NonNull
  public final TextView loan;

  @NonNull
  public final TextView loanTextPre;

  @NonNull
  public final TextView locatePre;

  @NonNull
  public final TextView namePre;

  @NonNull
  public final TextView penidngAmount;

  @NonNull
  public final TextView penidngAmountText;

  @NonNull
  public final TextView phoneNumberPre;

  @NonNull
  public final TextView phoneNumer;

  @NonNull
  public final LinearLayout phoneView;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView trancheText;

  @NonNull
  public final TextView updatePre;

  /**
   * The constructor is private: only bind calls it, after every lookup has returned non-null, so
   * each field holds a view from the same row tree.
   */
  private PreEmiRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView Right,
      @NonNull TextView address1, @NonNull TextView addressTextPre,
      @NonNull LinearLayout addressView, @NonNull TextView callPreEmi, @NonNull ImageView cancel,
      @NonNull TextView emiDue, @NonNull TextView emiDueText, @NonNull TextView loan,
      @NonNull TextView loanTextPre, @NonNull TextView locatePre, @NonNull TextView namePre,
      @NonNull TextView penidngAmount, @NonNull TextView penidngAmountText,
      @NonNull TextView phoneNumberPre, @NonNull TextView phoneNumer,
      @NonNull LinearLayout phoneView, @NonNull TextView rs, @NonNull TextView trancheText,
      @NonNull TextView updatePre) {
    this.rootView = rootView;
    this.Right = Right;
    this.address1 = address1;
    this.addressTextPre = addressTextPre;
    this.addressView = addressView;
    this.callPreEmi = callPreEmi;
    this.cancel = cancel;
    this.emiDue = emiDue;
    this.emiDueText = emiDueText;
    this.loan = loan;
    this.loanTextPre = loanTextPre;
    this.locatePre = locatePre;
    this.namePre = namePre;
    this.penidngAmount = penidngAmount;
    this.penidngAmountText = penidngAmountText;
    this.phoneNumberPre = phoneNumberPre;
    this.phoneNumer = phoneNumer;
    this.phoneView = phoneView;
    this.rs = rs;
    this.trancheText = trancheText;
    this.updatePre = updatePre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreEmiRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreEmiRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, only supplies layout params here because attachToRoot is false.
    // addView below attaches the row when attachToParent is true.
    View root = inflater.inflate(R.layout.pre_emi_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreEmiRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this block either by the return at its end or by a break on the first null
    // lookup, and the break carries id to the throw. For example, if only rs and update_pre are
    // absent, seventeen lookups succeed and rs fails. The message then names rs, and update_pre is
    // never searched.
    missingId: {
      id = R.id.Right;
      // findChildViewById returns whatever type the caller asks for. An element with id Right that
      // is not an ImageView therefore fails here with ClassCastException instead of giving null.
      ImageView Right = ViewBindings.findChildViewById(rootView, id);
      if (Right == null) {
        break missingId;
      }

      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_text_pre;
      TextView addressTextPre = ViewBindings.findChildViewById(rootView, id);
      if (addressTextPre == null) {
        break missingId;
      }

      id = R.id.address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.call_pre_emi;
      TextView callPreEmi = ViewBindings.findChildViewById(rootView, id);
      if (callPreEmi == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emi_due;
      TextView emiDue = ViewBindings.findChildViewById(rootView, id);
      if (emiDue == null) {
        break missingId;
      }

      id = R.id.emi_due_text;
      TextView emiDueText = ViewBindings.findChildViewById(rootView, id);
      if (emiDueText == null) {
        break missingId;
      }

      id = R.id.loan;
      TextView loan = ViewBindings.findChildViewById(rootView, id);
      if (loan == null) {
        break missingId;
      }

      id = R.id.loan_text_pre;
      TextView loanTextPre = ViewBindings.findChildViewById(rootView, id);
      if (loanTextPre == null) {
        break missingId;
      }

      id = R.id.locate_pre;
      TextView locatePre = ViewBindings.findChildViewById(rootView, id);
      if (locatePre == null) {
        break missingId;
      }

      id = R.id.name_pre;
      TextView namePre = ViewBindings.findChildViewById(rootView, id);
      if (namePre == null) {
        break missingId;
      }

      id = R.id.penidng_amount;
      TextView penidngAmount = ViewBindings.findChildViewById(rootView, id);
      if (penidngAmount == null) {
        break missingId;
      }

      id = R.id.penidng_amount_text;
      TextView penidngAmountText = ViewBindings.findChildViewById(rootView, id);
      if (penidngAmountText == null) {
        break missingId;
      }

      id = R.id.phone_number_pre;
      TextView phoneNumberPre = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPre == null) {
        break missingId;
      }

      id = R.id.phone_numer;
      TextView phoneNumer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumer == null) {
        break missingId;
      }

      id = R.id.phone_view;
      LinearLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.tranche_text;
      TextView trancheText = ViewBindings.findChildViewById(rootView, id);
      if (trancheText == null) {
        break missingId;
      }

      id = R.id.update_pre;
      TextView updatePre = ViewBindings.findChildViewById(rootView, id);
      if (updatePre == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a row whose root is another class makes bind
      // throw ClassCastException even after all children were found.
      return new PreEmiRowBinding((LinearLayout) rootView, Right, address1, addressTextPre,
          addressView, callPreEmi, cancel, emiDue, emiDueText, loan, loanTextPre, locatePre,
          namePre, penidngAmount, penidngAmountText, phoneNumberPre, phoneNumer, phoneView, rs,
          trancheText, updatePre);
    }
    // The numeric id is turned into its package:id/name string, so the failure names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
