/*
 * Holds typed references to five TextViews of the pending_card_incentive layout under a CardView
 * root. inflate builds the layout and hands it to bind. bind looks up each id in order and either
 * constructs the object, leaving every field non-null, or throws naming the first id it could not
 * find.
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

public final class PendingCardIncentiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView FinalStatus;

  @NonNull
  public final TextView LoanChequeStatus;

  @NonNull
  public final TextView LoanStatusReason;

  @NonNull
  public final TextView UserLoanNumber;

  @NonNull
  public final TextView UserName;

  /**
   * Only bind calls this constructor, after checking each argument, so no null check is repeated
   * here.
   */
  private PendingCardIncentiveBinding(@NonNull CardView rootView, @NonNull TextView FinalStatus,
      @NonNull TextView LoanChequeStatus, @NonNull TextView LoanStatusReason,
      @NonNull TextView UserLoanNumber, @NonNull TextView UserName) {
    this.rootView = rootView;
    this.FinalStatus = FinalStatus;
    this.LoanChequeStatus = LoanChequeStatus;
    this.LoanStatusReason = LoanStatusReason;
    this.UserLoanNumber = UserLoanNumber;
    this.UserName = UserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingCardIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingCardIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the card, not parent, is returned; with attachToParent
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pending_card_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingCardIncentiveBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return, so control reaches the throw only on a failed
    // lookup, with id set to that lookup.
    missingId: {
      id = R.id.Final_Status;
      TextView FinalStatus = ViewBindings.findChildViewById(rootView, id);
      if (FinalStatus == null) {
        break missingId;
      }

      id = R.id.Loan_Cheque_Status;
      TextView LoanChequeStatus = ViewBindings.findChildViewById(rootView, id);
      if (LoanChequeStatus == null) {
        break missingId;
      }

      id = R.id.Loan_Status_Reason;
      TextView LoanStatusReason = ViewBindings.findChildViewById(rootView, id);
      if (LoanStatusReason == null) {
        break missingId;
      }

      // The UserLoanNumber and UserName ids match their field names exactly, unlike Final_Status
      // and the two Loan_ ids, whose underscores are dropped.
      id = R.id.UserLoanNumber;
      TextView UserLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (UserLoanNumber == null) {
        break missingId;
      }

      id = R.id.UserName;
      TextView UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
        break missingId;
      }

      return new PendingCardIncentiveBinding((CardView) rootView, FinalStatus, LoanChequeStatus,
          LoanStatusReason, UserLoanNumber, UserName);
    }
    // If only UserName is missing, for example, the first four lookups pass and the message
    // carries a resource name such as com.peltador.lms.aavaslms:id/UserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
