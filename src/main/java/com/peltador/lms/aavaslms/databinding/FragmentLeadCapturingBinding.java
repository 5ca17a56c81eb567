/*
 * Gives typed access to the five buttons of the fragment_lead_capturing layout, whose root must be
 * a LinearLayout. inflate builds the tree, bind finds each button by id in a fixed order, and the
 * private constructor stores them. The first id not found stops bind with a NullPointerException
 * naming that id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Instances cannot change after construction, and bind is the only caller of the private
 * constructor.
 */
public final class FragmentLeadCapturingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button assetdetails;

  @NonNull
  public final Button customerentry;

  @NonNull
  public final Button documentChecklist;

  @NonNull
  public final Button loanPurpose;

  @NonNull
  public final Button processingfee;

  private FragmentLeadCapturingBinding(@NonNull LinearLayout rootView,
      @NonNull Button assetdetails, @NonNull Button customerentry,
      @NonNull Button documentChecklist, @NonNull Button loanPurpose, @NonNull Button processingfee) {
    this.rootView = rootView;
    this.assetdetails = assetdetails;
    this.customerentry = customerentry;
    this.documentChecklist = documentChecklist;
    this.loanPurpose = loanPurpose;
    this.processingfee = processingfee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadCapturingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadCapturingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root. When
    // attaching is asked for, addView does it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lead_capturing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadCapturingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the missing button. For
    // example, a missing loan_purpose gives a message ending package:id/loan_purpose, and
    // processingfee is then never searched.
    missingId: {
      id = R.id.assetdetails;
      Button assetdetails = ViewBindings.findChildViewById(rootView, id);
      if (assetdetails == null) {
        break missingId;
      }

      id = R.id.customerentry;
      Button customerentry = ViewBindings.findChildViewById(rootView, id);
      if (customerentry == null) {
        break missingId;
      }

      id = R.id.document_checklist;
      Button documentChecklist = ViewBindings.findChildViewById(rootView, id);
      if (documentChecklist == null) {
        break missingId;
      }

      id = R.id.loan_purpose;
      Button loanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (loanPurpose == null) {
        break missingId;
      }

      id = R.id.processingfee;
      Button processingfee = ViewBindings.findChildViewById(rootView, id);
      if (processingfee == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all five buttons were found.
      return new FragmentLeadCapturingBinding((LinearLayout) rootView, assetdetails, customerentry,
          documentChecklist, loanPurpose, processingfee);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
