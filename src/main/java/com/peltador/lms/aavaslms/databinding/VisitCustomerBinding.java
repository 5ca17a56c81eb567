/*
 * Binds the visit_customer layout to seventeen typed final fields. Its LinearLayout root holds
 * fourteen TextViews, a RecyclerView, an inner LinearLayout and an AppCompatImageView. inflate
 * inflates the layout and passes its root to bind, which can also wrap a visit_customer view
 * inflated elsewhere. bind finds each child by id in a fixed order and constructs the binding only
 * once all seventeen exist; the first one missing stops the search and raises a
 * NullPointerException carrying its resource name. Every field is final and set once, so a binding
 * always refers to the views of the one hierarchy it was built from.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class VisitCustomerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressHeading;

  @NonNull
  public final RecyclerView horizontalRecycleViewVisit;

  /**
   * Bound to the id loanNumber, while loanNumber1 below comes from the separate id loan_number1,
   * so the two are different views.
   */
  @NonNull
  public final TextView loanNumber;

  /**
   * Name derived from loan_number1, with the underscore dropped and the next letter capitalised.
   */
  @NonNull
  public final TextView loanNumber1;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout otherContainer;

  @NonNull
  public final TextView photoHeading;

  @NonNull
  public final TextView providerType;

  @NonNull
  public final TextView providerTypeHeading;

  @NonNull
  public final TextView remarkHeading;

  /**
   * Keeps the id's spelling, toogleButton.
   */
  @NonNull
  public final AppCompatImageView toogleButton;

  @NonNull
  public final TextView trmNameList;

  @NonNull
  public final TextView visitAddress;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final TextView visitNo;

  @NonNull
  public final TextView visitRemark;

  @NonNull
  public final TextView weekDate;

  /**
   * Private and performs no checks: bind passes it only views it has already found non-null.
   */
  private VisitCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView addressHeading,
      @NonNull RecyclerView horizontalRecycleViewVisit, @NonNull TextView loanNumber,
      @NonNull TextView loanNumber1, @NonNull TextView name, @NonNull LinearLayout otherContainer,
      @NonNull TextView photoHeading, @NonNull TextView providerType,
      @NonNull TextView providerTypeHeading, @NonNull TextView remarkHeading,
      @NonNull AppCompatImageView toogleButton, @NonNull TextView trmNameList,
      @NonNull TextView visitAddress, @NonNull TextView visitDate, @NonNull TextView visitNo,
      @NonNull TextView visitRemark, @NonNull TextView weekDate) {
    this.rootView = rootView;
    this.addressHeading = addressHeading;
    this.horizontalRecycleViewVisit = horizontalRecycleViewVisit;
    this.loanNumber = loanNumber;
    this.loanNumber1 = loanNumber1;
    this.name = name;
    this.otherContainer = otherContainer;
    this.photoHeading = photoHeading;
    this.providerType = providerType;
    this.providerTypeHeading = providerTypeHeading;
    this.remarkHeading = remarkHeading;
    this.toogleButton = toogleButton;
    this.trmNameList = trmNameList;
    this.visitAddress = visitAddress;
    this.visitDate = visitDate;
    this.visitNo = visitNo;
    this.visitRemark = visitRemark;
    this.weekDate = weekDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes get no layout params from a container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the visit_customer root rather than parent.
    View root = inflater.inflate(R.layout.visit_customer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout inflated from visit_customer: ids are searched among
   * rootView's children and their subtrees, and another root type fails the cast at construction
   * with ClassCastException.
   */
  @NonNull
  public static VisitCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the constructor's argument order; if both provider_type and visit_remark were
    // missing, the error names provider_type because it is checked first.
    missingId: {
      id = R.id.addressHeading;
      TextView addressHeading = ViewBindings.findChildViewById(rootView, id);
      if (addressHeading == null) {
        break missingId;
      }

      id = R.id.horizontalRecycleView_visit;
      RecyclerView horizontalRecycleViewVisit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycleViewVisit == null) {
        break missingId;
      }

      id = R.id.loanNumber;
      TextView loanNumber = ViewBindings.findChildViewById(rootView, id);
      if (loanNumber == null) {
        break missingId;
      }

      // loan_number1 is checked after loanNumber, and each id must resolve on its own.
      id = R.id.loan_number1;
      TextView loanNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (loanNumber1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.otherContainer;
      LinearLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.photoHeading;
      TextView photoHeading = ViewBindings.findChildViewById(rootView, id);
      if (photoHeading == null) {
        break missingId;
      }

      id = R.id.provider_type;
      TextView providerType = ViewBindings.findChildViewById(rootView, id);
      if (providerType == null) {
        break missingId;
      }

      id = R.id.provider_type_heading;
      TextView providerTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (providerTypeHeading == null) {
        break missingId;
      }

      id = R.id.remarkHeading;
      TextView remarkHeading = ViewBindings.findChildViewById(rootView, id);
      if (remarkHeading == null) {
        break missingId;
      }

      id = R.id.toogleButton;
      AppCompatImageView toogleButton = ViewBindings.findChildViewById(rootView, id);
      if (toogleButton == null) {
        break missingId;
      }

      id = R.id.trm_name_list;
      TextView trmNameList = ViewBindings.findChildViewById(rootView, id);
      if (trmNameList == null) {
        break missingId;
      }

      id = R.id.visit_address;
      TextView visitAddress = ViewBindings.findChildViewById(rootView, id);
      if (visitAddress == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = ViewBindings.findChildViewById(rootView, id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visit_no;
      TextView visitNo = ViewBindings.findChildViewById(rootView, id);
      if (visitNo == null) {
        break missingId;
      }

      id = R.id.visit_remark;
      TextView visitRemark = ViewBindings.findChildViewById(rootView, id);
      if (visitRemark == null) {
        break missingId;
      }

      id = R.id.week_date;
      TextView weekDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDate == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so no field of the result is
      // null.
      return new VisitCustomerBinding((LinearLayout) rootView, addressHeading,
          horizontalRecycleViewVisit, loanNumber, loanNumber1, name, otherContainer, photoHeading,
          providerType, providerTypeHeading, remarkHeading, toogleButton, trmNameList, visitAddress,
          visitDate, visitNo, visitRemark, weekDate);
    }
    // id holds the last value assigned, which is the failing lookup's id; for example, a missing
    // week_date yields a name ending in id/week_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
