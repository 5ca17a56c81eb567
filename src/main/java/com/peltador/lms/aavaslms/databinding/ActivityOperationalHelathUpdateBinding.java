/*
 * Gives typed access to the activity_operational_helath_update layout, whose only exposed view is
 * its ConstraintLayout root. inflate hands the root to bind, which makes no child lookups. bind
 * can therefore fail only on a null or wrongly typed root.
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

public final class ActivityOperationalHelathUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerOperational;

  private ActivityOperationalHelathUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerOperational) {
    this.rootView = rootView;
    this.containerOperational = containerOperational;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationalHelathUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationalHelathUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the root, not parent, reaches bind. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_operational_helath_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationalHelathUpdateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check, a null root would
    // pass the casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerOperational is the same object as rootView, so this field and getRoot() return one
    // view.
    ConstraintLayout containerOperational = (ConstraintLayout) rootView;

    return new ActivityOperationalHelathUpdateBinding((ConstraintLayout) rootView,
        containerOperational);
  }
}
