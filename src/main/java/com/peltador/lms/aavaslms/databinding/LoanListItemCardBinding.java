/*
 * Wraps the views of the loan_list_item_card layout, a CardView root with eight text and image
 * children, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order, and then either builds
 * the object or throws an exception naming the first id it could not find. The fields are final
 * and set once in the private constructor, so a binding keeps the view tree it was bound to.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class LoanListItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView CustomerMobile;

  @NonNull
  public final TextView DailerId;

  @NonNull
  public final ImageView DialerCommentsImage;

  @NonNull
  public final TextView LeadCreateDate;

  @NonNull
  public final TextView LoanCustomerName;

  @NonNull
  public final TextView LoanDescraption;

  @NonNull
  public final TextView MyLoanMitraName;

  @NonNull
  public final TextView MyLoanStatus;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both. It is the
   * card itself, not a child.
   */
  @NonNull
  public final CardView cardviewLoan;

  private LoanListItemCardBinding(@NonNull CardView rootView, @NonNull TextView Customer_Mobile,
      @NonNull TextView Dailer_Id, @NonNull ImageView Dialer_Comments_Image,
      @NonNull TextView Lead_create_Date, @NonNull TextView Loan_CustomerName,
      @NonNull TextView Loan_Descraption, @NonNull TextView MyLoanMitraName,
      @NonNull TextView MyLoanStatus, @NonNull CardView cardviewLoan) {
    this.rootView = rootView;
    this.CustomerMobile = Customer_Mobile;
    this.DailerId = Dailer_Id;
    this.DialerCommentsImage = Dialer_Comments_Image;
    this.LeadCreateDate = Lead_create_Date;
    this.LoanCustomerName = Loan_CustomerName;
    this.LoanDescraption = Loan_Descraption;
    this.MyLoanMitraName = MyLoanMitraName;
    this.MyLoanStatus = MyLoanStatus;
    this.cardviewLoan = cardviewLoan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so when attachToParent is true the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loan_list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanListItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id it tried. Only the first missing view in lookup order is reported: if Dailer_Id and
    // MyLoanStatus are both absent, the message names Dailer_Id.
    missingId: {
      id = R.id.Customer_Mobile;
      TextView Customer_Mobile = ViewBindings.findChildViewById(rootView, id);
      if (Customer_Mobile == null) {
        break missingId;
      }

      id = R.id.Dailer_Id;
      TextView Dailer_Id = ViewBindings.findChildViewById(rootView, id);
      if (Dailer_Id == null) {
        break missingId;
      }

      id = R.id.Dialer_Comments_Image;
      ImageView Dialer_Comments_Image = ViewBindings.findChildViewById(rootView, id);
      if (Dialer_Comments_Image == null) {
        break missingId;
      }

      id = R.id.Lead_create_Date;
      TextView Lead_create_Date = ViewBindings.findChildViewById(rootView, id);
      if (Lead_create_Date == null) {
        break missingId;
      }

      id = R.id.Loan_CustomerName;
      TextView Loan_CustomerName = ViewBindings.findChildViewById(rootView, id);
      if (Loan_CustomerName == null) {
        break missingId;
      }

      id = R.id.Loan_Descraption;
      TextView Loan_Descraption = ViewBindings.findChildViewById(rootView, id);
      if (Loan_Descraption == null) {
        break missingId;
      }

      id = R.id.MyLoanMitraName;
      TextView MyLoanMitraName = ViewBindings.findChildViewById(rootView, id);
      if (MyLoanMitraName == null) {
        break missingId;
      }

      id = R.id.MyLoanStatus;
      TextView MyLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (MyLoanStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView fails here
      // with ClassCastException, not with the missing-view message.
      CardView cardviewLoan = (CardView) rootView;

      return new LoanListItemCardBinding((CardView) rootView, Customer_Mobile, Dailer_Id,
          Dialer_Comments_Image, Lead_create_Date, Loan_CustomerName, Loan_Descraption,
          MyLoanMitraName, MyLoanStatus, cardviewLoan);
    }
    // getResourceName gives the id in package:type/entry form, which becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
