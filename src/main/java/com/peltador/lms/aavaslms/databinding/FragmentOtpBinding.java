/*
 * Connects the OTP screen's fragment_otp layout to code: inflate builds the view tree, and bind
 * searches it for each required id in turn and returns an object holding direct references to the
 * widgets. Lookups stop at the first absent id and raise a NullPointerException that names it. The
 * root must be a RelativeLayout for the final cast to succeed. The progress and toolbar children
 * are not stored as views; they are passed to ProgressIndicatorBinding.bind and
 * ToolbarBinding.bind, and those results fill the progress and toolbar fields.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Private; handed out through getRoot as the same RelativeLayout that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmOtp;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView countdownview;

  @NonNull
  public final TextView innerText;

  @NonNull
  public final TextView notRecieveotp;

  @NonNull
  public final RelativeLayout otpErrorLayout;

  @NonNull
  public final TextView otpErrorText;

  @NonNull
  public final EditText phoneNumber;

  /**
   * A nested binding rather than a view, so the widgets inside the progress child are reached
   * through this object.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so only bind creates instances, once all lookups have passed; the parameter order must
   * match the call in bind, because several TextView arguments sit side by side and a swap would
   * still compile.
   */
  private FragmentOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmOtp,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView countdownview,
      @NonNull TextView innerText, @NonNull TextView notRecieveotp,
      @NonNull RelativeLayout otpErrorLayout, @NonNull TextView otpErrorText,
      @NonNull EditText phoneNumber, @NonNull ProgressIndicatorBinding progress,
      @NonNull TextView resendOtp, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.confirmOtp = confirmOtp;
    this.coordinatorLayout = coordinatorLayout;
    this.countdownview = countdownview;
    this.innerText = innerText;
    this.notRecieveotp = notRecieveotp;
    this.otpErrorLayout = otpErrorLayout;
    this.otpErrorText = otpErrorText;
    this.phoneNumber = phoneNumber;
    this.progress = progress;
    this.resendOtp = resendOtp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters, and attaching happens
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.confirmOtp;
      Button confirmOtp = ViewBindings.findChildViewById(rootView, id);
      if (confirmOtp == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.countdownview;
      TextView countdownview = ViewBindings.findChildViewById(rootView, id);
      if (countdownview == null) {
        break missingId;
      }

      id = R.id.innerText;
      TextView innerText = ViewBindings.findChildViewById(rootView, id);
      if (innerText == null) {
        break missingId;
      }

      id = R.id.notRecieveotp;
      TextView notRecieveotp = ViewBindings.findChildViewById(rootView, id);
      if (notRecieveotp == null) {
        break missingId;
      }

      id = R.id.otpErrorLayout;
      RelativeLayout otpErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorLayout == null) {
        break missingId;
      }

      id = R.id.otpErrorText;
      TextView otpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (otpErrorText == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // An exception from ProgressIndicatorBinding.bind is not caught, so it escapes without the
      // missing-id message and before resendOtp and toolbar are looked up.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding, the same way as progress, and only that
      // binding is kept.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast happens only after every lookup has succeeded, so a wrong root type shows up
      // here as ClassCastException rather than as a missing-id error.
      return new FragmentOtpBinding((RelativeLayout) rootView, confirmOtp, coordinatorLayout,
          countdownview, innerText, notRecieveotp, otpErrorLayout, otpErrorText, phoneNumber,
          binding_progress, resendOtp, binding_toolbar);
    }
    // Example: if otpErrorText is absent, id still holds R.id.otpErrorText, and the message ends
    // with the name getResourceName gives for it, ending in id/otpErrorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
