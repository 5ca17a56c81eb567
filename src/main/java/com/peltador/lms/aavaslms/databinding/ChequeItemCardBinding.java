/*
 * Binds the cheque_item_card layout, a CardView whose nine looked-up children are eight TextViews
 * and one LinearLayout. inflate builds the tree, and bind resolves each child by id in a fixed
 * order. bind then stores the root twice: as the private rootView returned by getRoot and as the
 * public ChequeItemCardView. Callers reach every view through these final fields without further
 * lookups.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ChequeItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ChequeAddress;

  @NonNull
  public final LinearLayout ChequeAddressLayout;

  @NonNull
  public final TextView ChequeBouncingLocate;

  @NonNull
  public final TextView ChequeCustomerCall;

  @NonNull
  public final TextView ChequeCustomerCategory;

  @NonNull
  public final TextView ChequeCustomerLoanNo;

  @NonNull
  public final TextView ChequeCustomerName;

  @NonNull
  public final TextView ChequeCustomerPhone;

  @NonNull
  public final TextView ChequeCustomerUpdate;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView ChequeItemCardView;

  /**
   * Only bind calls this private constructor. Several parameters share the TextView type, so a
   * swapped argument would still compile and silently bind the wrong view.
   */
  private ChequeItemCardBinding(@NonNull CardView rootView, @NonNull TextView ChequeAddress,
      @NonNull LinearLayout ChequeAddressLayout, @NonNull TextView ChequeBouncingLocate,
      @NonNull TextView ChequeCustomerCall, @NonNull TextView ChequeCustomerCategory,
      @NonNull TextView ChequeCustomerLoanNo, @NonNull TextView ChequeCustomerName,
      @NonNull TextView ChequeCustomerPhone, @NonNull TextView ChequeCustomerUpdate,
      @NonNull CardView ChequeItemCardView) {
    this.rootView = rootView;
    this.ChequeAddress = ChequeAddress;
    this.ChequeAddressLayout = ChequeAddressLayout;
    this.ChequeBouncingLocate = ChequeBouncingLocate;
    this.ChequeCustomerCall = ChequeCustomerCall;
    this.ChequeCustomerCategory = ChequeCustomerCategory;
    this.ChequeCustomerLoanNo = ChequeCustomerLoanNo;
    this.ChequeCustomerName = ChequeCustomerName;
    this.ChequeCustomerPhone = ChequeCustomerPhone;
    this.ChequeCustomerUpdate = ChequeCustomerUpdate;
    this.ChequeItemCardView = ChequeItemCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChequeItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequeItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cheque_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChequeItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, and the first null breaks out with id still set to that
    // view's resource id. A card missing both Cheque_CustomerName and Cheque_CustomerPhone reports
    // only Cheque_CustomerName.
    missingId: {
      id = R.id.Cheque_Address;
      TextView ChequeAddress = ViewBindings.findChildViewById(rootView, id);
      if (ChequeAddress == null) {
        break missingId;
      }

      // The view with this id must be a LinearLayout; another class fails with ClassCastException
      // rather than the missing-view message.
      id = R.id.Cheque_Address_Layout;
      LinearLayout ChequeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (ChequeAddressLayout == null) {
        break missingId;
      }

      id = R.id.Cheque_Bouncing_locate;
      TextView ChequeBouncingLocate = ViewBindings.findChildViewById(rootView, id);
      if (ChequeBouncingLocate == null) {
        break missingId;
      }

      id = R.id.Cheque_CustomerCall;
      TextView ChequeCustomerCall = ViewBindings.findChildViewById(rootView, id);
      if (ChequeCustomerCall == null) {
        break missingId;
      }

      id = R.id.Cheque_CustomerCategory;
      TextView ChequeCustomerCategory = ViewBindings.findChildViewById(rootView, id);
      if (ChequeCustomerCategory == null) {
        break missingId;
      }

      id = R.id.Cheque_CustomerLoanNo;
      TextView ChequeCustomerLoanNo = ViewBindings.findChildViewById(rootView, id);
      if (ChequeCustomerLoanNo == null) {
        break missingId;
      }

      id = R.id.Cheque_CustomerName;
      TextView ChequeCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (ChequeCustomerName == null) {
        break missingId;
      }

      id = R.id.Cheque_CustomerPhone;
      TextView ChequeCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ChequeCustomerPhone == null) {
        break missingId;
      }

      id = R.id.Cheque_CustomerUpdate;
      TextView ChequeCustomerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ChequeCustomerUpdate == null) {
        break missingId;
      }

      // This step cannot break out to the error path; it only throws ClassCastException if the
      // root is not a CardView.
      CardView ChequeItemCardView = (CardView) rootView;

      return new ChequeItemCardBinding((CardView) rootView, ChequeAddress, ChequeAddressLayout,
          ChequeBouncingLocate, ChequeCustomerCall, ChequeCustomerCategory, ChequeCustomerLoanNo,
          ChequeCustomerName, ChequeCustomerPhone, ChequeCustomerUpdate, ChequeItemCardView);
    }
    // Reached only by a break, so id always holds the last id tried, the one whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
