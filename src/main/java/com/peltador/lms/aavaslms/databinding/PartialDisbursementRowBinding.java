/*
 * Holds typed references to the eleven views of the partial_disbursement_row layout, rooted in a
 * LinearLayout. inflate builds the layout and passes it to bind, which finds each view by id and
 * either constructs the object or throws naming the first id it could not find. The fields are
 * final and set once by the private constructor, so after bind returns every one of them is
 * non-null.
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

public final class PartialDisbursementRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MyPDStatus;

  @NonNull
  public final ImageView callPart;

  @NonNull
  public final TextView caseid;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fullDatePart;

  @NonNull
  public final TextView loanNo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pdvisitDone;

  @NonNull
  public final ImageView resendLink;

  /**
   * A LinearLayout inside the row, separate from rootView even though both have the same class;
   * bind finds it only among the root's descendants.
   */
  @NonNull
  public final LinearLayout task;

  @NonNull
  public final TextView weekDatePart;

  private PartialDisbursementRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MyPDStatus, @NonNull ImageView callPart, @NonNull TextView caseid,
      @NonNull TextView date, @NonNull TextView fullDatePart, @NonNull TextView loanNo,
      @NonNull TextView name, @NonNull ImageView pdvisitDone, @NonNull ImageView resendLink,
      @NonNull LinearLayout task, @NonNull TextView weekDatePart) {
    this.rootView = rootView;
    this.MyPDStatus = MyPDStatus;
    this.callPart = callPart;
    this.caseid = caseid;
    this.date = date;
    this.fullDatePart = fullDatePart;
    this.loanNo = loanNo;
    this.name = name;
    this.pdvisitDone = pdvisitDone;
    this.resendLink = resendLink;
    this.task = task;
    this.weekDatePart = weekDatePart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDisbursementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDisbursementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.partial_disbursement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDisbursementRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result leaves the failing id for the message
    // after the block.
    missingId: {
      // The field MyPDStatus keeps the id's capitalization, as do pdvisitDone and resendLink,
      // while ids with underscores such as call_part become camel-cased fields.
      id = R.id.MyPDStatus;
      TextView MyPDStatus = ViewBindings.findChildViewById(rootView, id);
      if (MyPDStatus == null) {
        break missingId;
      }

      id = R.id.call_part;
      ImageView callPart = ViewBindings.findChildViewById(rootView, id);
      if (callPart == null) {
        break missingId;
      }

      id = R.id.caseid;
      TextView caseid = ViewBindings.findChildViewById(rootView, id);
      if (caseid == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.full_date_part;
      TextView fullDatePart = ViewBindings.findChildViewById(rootView, id);
      if (fullDatePart == null) {
        break missingId;
      }

      id = R.id.loan_no;
      TextView loanNo = ViewBindings.findChildViewById(rootView, id);
      if (loanNo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdvisitDone;
      ImageView pdvisitDone = ViewBindings.findChildViewById(rootView, id);
      if (pdvisitDone == null) {
        break missingId;
      }

      id = R.id.resendLink;
      ImageView resendLink = ViewBindings.findChildViewById(rootView, id);
      if (resendLink == null) {
        break missingId;
      }

      id = R.id.task;
      // If a view with id task exists but is not a LinearLayout, this assignment throws
      // ClassCastException instead of reporting a missing id.
      LinearLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.week_date_part;
      TextView weekDatePart = ViewBindings.findChildViewById(rootView, id);
      if (weekDatePart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PartialDisbursementRowBinding((LinearLayout) rootView, MyPDStatus, callPart, caseid,
          date, fullDatePart, loanNo, name, pdvisitDone, resendLink, task, weekDatePart);
    }
    // If loan_no is missing, for example, the first five lookups pass, id is R.id.loan_no, and the
    // message ends with a resource name such as com.peltador.lms.aavaslms:id/loan_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
