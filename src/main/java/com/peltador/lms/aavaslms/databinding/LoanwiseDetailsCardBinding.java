/*
 * Holds typed references to the root CardView of the loanwise_details_card layout and to its two
 * text views and one image view. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the three children by id in order and builds the binding, or throws
 * NullPointerException naming the first id not found, so bind never returns a binding with a
 * missing view.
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

public final class LoanwiseDetailsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView CustomerLoanAmout;

  @NonNull
  public final TextView CustomerName;

  @NonNull
  public final ImageView DetailsBtn;

  private LoanwiseDetailsCardBinding(@NonNull CardView rootView,
      @NonNull TextView CustomerLoanAmout, @NonNull TextView CustomerName,
      @NonNull ImageView DetailsBtn) {
    this.rootView = rootView;
    this.CustomerLoanAmout = CustomerLoanAmout;
    this.CustomerName = CustomerName;
    this.DetailsBtn = DetailsBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanwiseDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanwiseDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loanwise_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanwiseDetailsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding that lookup's id. For example, if
    // CustomerName is absent, CustomerLoanAmout is found first, id becomes R.id.CustomerName, and
    // the message names it.
    missingId: {
      id = R.id.CustomerLoanAmout;
      TextView CustomerLoanAmout = ViewBindings.findChildViewById(rootView, id);
      if (CustomerLoanAmout == null) {
        break missingId;
      }

      id = R.id.CustomerName;
      TextView CustomerName = ViewBindings.findChildViewById(rootView, id);
      if (CustomerName == null) {
        break missingId;
      }

      id = R.id.DetailsBtn;
      ImageView DetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (DetailsBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException.
      return new LoanwiseDetailsCardBinding((CardView) rootView, CustomerLoanAmout, CustomerName,
          DetailsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
