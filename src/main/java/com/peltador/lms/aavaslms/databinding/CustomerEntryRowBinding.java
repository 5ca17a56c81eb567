/*
 * Binds the customer_entry_row layout's three LinearLayout children to fields and exposes its
 * RelativeLayout root. Inflate hands the inflated root to bind, which looks up applicant,
 * application and co_applicant in that order. Bind throws a NullPointerException naming the first
 * of them that is absent.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class CustomerEntryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applicant;

  @NonNull
  public final LinearLayout application;

  /**
   * The field name differs from its layout id co_applicant; the lookup in bind maps one to the
   * other.
   */
  @NonNull
  public final LinearLayout coApplicant;

  private CustomerEntryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applicant, @NonNull LinearLayout application,
      @NonNull LinearLayout coApplicant) {
    this.rootView = rootView;
    this.applicant = applicant;
    this.application = application;
    this.coApplicant = coApplicant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row root rather than the parent. The root is then added by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_entry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerEntryRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.applicant;
      LinearLayout applicant = ViewBindings.findChildViewById(rootView, id);
      if (applicant == null) {
        break missingId;
      }

      id = R.id.application;
      LinearLayout application = ViewBindings.findChildViewById(rootView, id);
      if (application == null) {
        break missingId;
      }

      id = R.id.co_applicant;
      LinearLayout coApplicant = ViewBindings.findChildViewById(rootView, id);
      if (coApplicant == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all three lookups succeed.
      return new CustomerEntryRowBinding((RelativeLayout) rootView, applicant, application,
          coApplicant);
    }
    // id holds the first absent id. For example, if application is absent, the message names
    // id/application and co_applicant is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
