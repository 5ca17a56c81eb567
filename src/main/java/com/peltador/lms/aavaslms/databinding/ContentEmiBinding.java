/*
 * Binds the content_emi layout, a ConstraintLayout with ten looked-up children. They are a back
 * ImageView, a TextInputEditText for the loan amount, two IndicatorSeekBar widgets, a LinearLayout
 * seekBarParent, and TextViews including p1, r1 and userName. inflate builds the tree from the
 * resource, and bind resolves every child by id before constructing the holder. A failed lookup
 * stops bind with a NullPointerException naming that id, so callers never get a partly filled
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.warkiz.widget.IndicatorSeekBar;

public final class ContentEmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbuttonEmi;

  @NonNull
  public final TextInputEditText loanAmount;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView paymentPeriod;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library. The view under periodSeekBar must
   * be that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar periodSeekBar;

  @NonNull
  public final TextView r1;

  @NonNull
  public final TextView rateOfInterest;

  @NonNull
  public final IndicatorSeekBar roiSeekBar;

  @NonNull
  public final LinearLayout seekBarParent;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this. Many parameters share the TextView type, so argument order must match
   * the fields, or views are silently swapped.
   */
  private ContentEmiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backbuttonEmi,
      @NonNull TextInputEditText loanAmount, @NonNull TextView p1, @NonNull TextView paymentPeriod,
      @NonNull IndicatorSeekBar periodSeekBar, @NonNull TextView r1,
      @NonNull TextView rateOfInterest, @NonNull IndicatorSeekBar roiSeekBar,
      @NonNull LinearLayout seekBarParent, @NonNull TextView userName) {
    this.rootView = rootView;
    this.backbuttonEmi = backbuttonEmi;
    this.loanAmount = loanAmount;
    this.p1 = p1;
    this.paymentPeriod = paymentPeriod;
    this.periodSeekBar = periodSeekBar;
    this.r1 = r1;
    this.rateOfInterest = rateOfInterest;
    this.roiSeekBar = roiSeekBar;
    this.seekBarParent = seekBarParent;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_emi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEmiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups in field order, and the first absent one ends the block. In a layout without r1,
    // backbutton_emi through periodSeekBar succeed, then the break leaves id at R.id.r1.
    missingId: {
      id = R.id.backbutton_emi;
      ImageView backbuttonEmi = ViewBindings.findChildViewById(rootView, id);
      if (backbuttonEmi == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      // The found view must be a TextInputEditText. A plain EditText with this id fails with
      // ClassCastException instead of the missing-view message.
      TextInputEditText loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.payment_period;
      TextView paymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriod == null) {
        break missingId;
      }

      id = R.id.periodSeekBar;
      IndicatorSeekBar periodSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (periodSeekBar == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rate_of_interest;
      TextView rateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (rateOfInterest == null) {
        break missingId;
      }

      id = R.id.roiSeekBar;
      IndicatorSeekBar roiSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (roiSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarParent;
      LinearLayout seekBarParent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarParent == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout throws ClassCastException
      // only after all ten children were found.
      return new ContentEmiBinding((ConstraintLayout) rootView, backbuttonEmi, loanAmount, p1,
          paymentPeriod, periodSeekBar, r1, rateOfInterest, roiSeekBar, seekBarParent, userName);
    }
    // A missing view is reported as NullPointerException, so any code catching bind failures must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
