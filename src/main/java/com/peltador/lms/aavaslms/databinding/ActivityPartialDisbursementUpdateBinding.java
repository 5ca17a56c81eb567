/*
 * Gives typed access to the activity_partial_disbursement_update layout, exposing its
 * ConstraintLayout root as both getRoot() and containerPart. inflate parses the layout and passes
 * the root to bind. bind makes no child lookups and only null-checks and casts the root.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

public final class ActivityPartialDisbursementUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPart;

  private ActivityPartialDisbursementUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPart) {
    this.rootView = rootView;
    this.containerPart = containerPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialDisbursementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartialDisbursementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. A null parent
    // with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_partial_disbursement_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartialDisbursementUpdateBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is not enforced at run time. A null root would
    // otherwise pass the casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerPart is the same object as the root, not a separate child view.
    ConstraintLayout containerPart = (ConstraintLayout) rootView;

    return new ActivityPartialDisbursementUpdateBinding((ConstraintLayout) rootView, containerPart);
  }
}
