package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

/**
 * A view binding for the fragment_loan_purpose layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentLoanPurposeBinding implements ViewBinding {
  /** The root view of this layout. */
  private final ScrollView rootView;

  /**
   * This binding has no child view fields; only the root is kept.
   */
  private FragmentLoanPurposeBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /** Inflates FragmentLoanPurposeBinding without a parent. */
  @NonNull
  public static FragmentLoanPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentLoanPurposeBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentLoanPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching to parent so that any attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_loan_purpose, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an inflated fragment_loan_purpose root, and requires that root to be a ScrollView.
   */
  @NonNull
  public static FragmentLoanPurposeBinding bind(@NonNull View rootView) {
    // An explicit check is needed because this binding does no child lookups that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws a ClassCastException here.
    return new FragmentLoanPurposeBinding((ScrollView) rootView);
  }
}
