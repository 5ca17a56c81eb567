/*
 * Holds typed references to five TextViews of the payment_card layout, whose root is a CardView.
 * bind looks each one up by id and builds the object when all exist; otherwise it throws with the
 * resource name of the first missing id. inflate creates the layout and delegates to bind.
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

public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView IncentiveType;

  @NonNull
  public final TextView PaymentDate;

  @NonNull
  public final TextView PaymentNarration;

  @NonNull
  public final TextView PaymentRemarks;

  @NonNull
  public final TextView netPayable;

  private PaymentCardBinding(@NonNull CardView rootView, @NonNull TextView IncentiveType,
      @NonNull TextView PaymentDate, @NonNull TextView PaymentNarration,
      @NonNull TextView PaymentRemarks, @NonNull TextView netPayable) {
    this.rootView = rootView;
    this.IncentiveType = IncentiveType;
    this.PaymentDate = PaymentDate;
    this.PaymentNarration = PaymentNarration;
    this.PaymentRemarks = PaymentRemarks;
    this.netPayable = netPayable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the card itself; parent, if given,
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id Incentive_Type maps to the field IncentiveType with the underscore dropped;
      // Payment_Narration and Payment_Remarks map the same way.
      id = R.id.Incentive_Type;
      TextView IncentiveType = ViewBindings.findChildViewById(rootView, id);
      if (IncentiveType == null) {
        break missingId;
      }

      id = R.id.PaymentDate;
      TextView PaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (PaymentDate == null) {
        break missingId;
      }

      id = R.id.Payment_Narration;
      TextView PaymentNarration = ViewBindings.findChildViewById(rootView, id);
      if (PaymentNarration == null) {
        break missingId;
      }

      id = R.id.Payment_Remarks;
      TextView PaymentRemarks = ViewBindings.findChildViewById(rootView, id);
      if (PaymentRemarks == null) {
        break missingId;
      }

      id = R.id.net_payable;
      TextView netPayable = ViewBindings.findChildViewById(rootView, id);
      if (netPayable == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast requires the layout root to
      // be a CardView.
      return new PaymentCardBinding((CardView) rootView, IncentiveType, PaymentDate,
          PaymentNarration, PaymentRemarks, netPayable);
    }
    // id still holds the failing lookup, for example R.id.Payment_Remarks when only the first
    // three views are found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
