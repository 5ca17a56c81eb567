/*
 * Wraps the view tree inflated from the fragment_part_disbursement_update layout and exposes each
 * required child view as a typed field, so callers use fields instead of repeated id lookups. Both
 * inflate overloads build the tree and pass it to bind. bind is the one place that finds every
 * child, checks that it exists and calls the private constructor. It looks views up in a fixed
 * order and stops at the first absent id, raising an error that names it. The progress indicator
 * is stored as its own nested binding rather than as a raw view.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private. Every field is
 * final, so a binding stays tied to the one view tree it was built from and must be rebuilt if
 * that tree is replaced.
 */
public final class FragmentPartDisbursementUpdateBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot. bind casts the passed view
   * to RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below corresponds to a view id in the layout, named by dropping underscores
   * and capitalising the next letter. For example, ach_lay becomes achLay and preEmi_layout
   * becomes preEmiLayout.
   */
  @NonNull
  public final TextView ach;

  @NonNull
  public final FrameLayout achLay;

  @NonNull
  public final TextView achStatus;

  @NonNull
  public final TextView addLocationPart;

  @NonNull
  public final TextView completePart;

  @NonNull
  public final EditText latitudeLocationGooglePart;

  @NonNull
  public final EditText latitudeLocationManualPart;

  @NonNull
  public final EditText longitudeLocationGooglePart;

  @NonNull
  public final EditText longitudeLocationManualPart;

  @NonNull
  public final TextView otc;

  @NonNull
  public final FrameLayout otcLayout;

  @NonNull
  public final TextView otcStatus;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView otherCharges;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final TextView overdue;

  @NonNull
  public final FrameLayout overdueLayout;

  @NonNull
  public final TextView overduePay;

  /**
   * Holds the binding built from the included progress view, not the view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final ProgressIndicatorBinding pbrUpdatePart;

  @NonNull
  public final TextView preEmi;

  @NonNull
  public final FrameLayout preEmiLayout;

  @NonNull
  public final TextView preEmiPay;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusMsg;

  @NonNull
  public final Toolbar toolbarUpload;

  @NonNull
  public final ImageView uploadFrontPart;

  @NonNull
  public final ImageView uploadInclinationPart;

  @NonNull
  public final ImageView uploadInclinationPartFifth;

  @NonNull
  public final ImageView uploadInclinationPartFourth;

  @NonNull
  public final ImageView uploadInclinationPartSixth;

  @NonNull
  public final ImageView uploadInternalPart;

  /**
   * Only stores references; all checking that the views exist happens in bind before this is
   * called, which is why every parameter can be marked non-null.
   */
  private FragmentPartDisbursementUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ach, @NonNull FrameLayout achLay, @NonNull TextView achStatus,
      @NonNull TextView addLocationPart, @NonNull TextView completePart,
      @NonNull EditText latitudeLocationGooglePart, @NonNull EditText latitudeLocationManualPart,
      @NonNull EditText longitudeLocationGooglePart, @NonNull EditText longitudeLocationManualPart,
      @NonNull TextView otc, @NonNull FrameLayout otcLayout, @NonNull TextView otcStatus,
      @NonNull TextView other, @NonNull TextView otherCharges, @NonNull FrameLayout otherLayout,
      @NonNull TextView overdue, @NonNull FrameLayout overdueLayout,
      @NonNull TextView overduePay, @NonNull ProgressIndicatorBinding pbrUpdatePart,
      @NonNull TextView preEmi, @NonNull FrameLayout preEmiLayout, @NonNull TextView preEmiPay,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusMsg,
      @NonNull Toolbar toolbarUpload, @NonNull ImageView uploadFrontPart,
      @NonNull ImageView uploadInclinationPart, @NonNull ImageView uploadInclinationPartFifth,
      @NonNull ImageView uploadInclinationPartFourth, @NonNull ImageView uploadInclinationPartSixth,
      @NonNull ImageView uploadInternalPart) {
    this.rootView = rootView;
    this.ach = ach;
    this.achLay = achLay;
    this.achStatus = achStatus;
    this.addLocationPart = addLocationPart;
    this.completePart = completePart;
    this.latitudeLocationGooglePart = latitudeLocationGooglePart;
    this.latitudeLocationManualPart = latitudeLocationManualPart;
    this.longitudeLocationGooglePart = longitudeLocationGooglePart;
    this.longitudeLocationManualPart = longitudeLocationManualPart;
    this.otc = otc;
    this.otcLayout = otcLayout;
    this.otcStatus = otcStatus;
    this.other = other;
    this.otherCharges = otherCharges;
    this.otherLayout = otherLayout;
    this.overdue = overdue;
    this.overdueLayout = overdueLayout;
    this.overduePay = overduePay;
    this.pbrUpdatePart = pbrUpdatePart;
    this.preEmi = preEmi;
    this.preEmiLayout = preEmiLayout;
    this.preEmiPay = preEmiPay;
    this.statusLayout = statusLayout;
    this.statusMsg = statusMsg;
    this.toolbarUpload = toolbarUpload;
    this.uploadFrontPart = uploadFrontPart;
    this.uploadInclinationPart = uploadInclinationPart;
    this.uploadInclinationPartFifth = uploadInclinationPartFifth;
    this.uploadInclinationPartFourth = uploadInclinationPartFourth;
    this.uploadInclinationPartSixth = uploadInclinationPartSixth;
    this.uploadInternalPart = uploadInternalPart;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the layout's top element
   * are not resolved against any container; use the three-argument form when a parent is
   * available.
   */
  @NonNull
  public static FragmentPartDisbursementUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since the parent is then used
   * to add the root directly.
   */
  @NonNull
  public static FragmentPartDisbursementUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters suited to it.
    // Attaching is always deferred, which keeps the returned view the inflated root rather than
    // the parent, as bind needs.
    View root = inflater.inflate(R.layout.fragment_part_disbursement_update, parent, false);
    // Attaching happens after inflation but before bind, so bind runs on a view already in the
    // parent; if a child is missing, bind still throws and the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one from inflate. If ach is
   * present but ach_lay is absent, id still holds R.id.ach_lay when the block is left, so the
   * message names that resource, as package:id/ach_lay.
   */
  @NonNull
  public static FragmentPartDisbursementUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Labelled block: a normal pass ends in the return inside it, so the code after the block runs
    // only after a break.
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds the id of the view that
      // was not found. The lookups are independent, so their order only decides which id is
      // reported when several are missing.
      id = R.id.ach;
      TextView ach = ViewBindings.findChildViewById(rootView, id);
      if (ach == null) {
        break missingId;
      }

      id = R.id.ach_lay;
      FrameLayout achLay = ViewBindings.findChildViewById(rootView, id);
      if (achLay == null) {
        break missingId;
      }

      id = R.id.ach_status;
      TextView achStatus = ViewBindings.findChildViewById(rootView, id);
      if (achStatus == null) {
        break missingId;
      }

      id = R.id.add_location_part;
      TextView addLocationPart = ViewBindings.findChildViewById(rootView, id);
      if (addLocationPart == null) {
        break missingId;
      }

      id = R.id.complete_part;
      TextView completePart = ViewBindings.findChildViewById(rootView, id);
      if (completePart == null) {
        break missingId;
      }

      id = R.id.latitude_location_google_part;
      EditText latitudeLocationGooglePart = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLocationGooglePart == null) {
        break missingId;
      }

      id = R.id.latitude_location_manual_part;
      EditText latitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.longitude_location_google_part;
      EditText longitudeLocationGooglePart = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLocationGooglePart == null) {
        break missingId;
      }

      id = R.id.longitude_location_manual_part;
      EditText longitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.otc;
      TextView otc = ViewBindings.findChildViewById(rootView, id);
      if (otc == null) {
        break missingId;
      }

      id = R.id.otc_layout;
      FrameLayout otcLayout = ViewBindings.findChildViewById(rootView, id);
      if (otcLayout == null) {
        break missingId;
      }

      id = R.id.otc_status;
      TextView otcStatus = ViewBindings.findChildViewById(rootView, id);
      if (otcStatus == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_charges;
      TextView otherCharges = ViewBindings.findChildViewById(rootView, id);
      if (otherCharges == null) {
        break missingId;
      }

      id = R.id.other_layout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.overdue;
      TextView overdue = ViewBindings.findChildViewById(rootView, id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.overdue_layout;
      FrameLayout overdueLayout = ViewBindings.findChildViewById(rootView, id);
      if (overdueLayout == null) {
        break missingId;
      }

      id = R.id.overdue_pay;
      TextView overduePay = ViewBindings.findChildViewById(rootView, id);
      if (overduePay == null) {
        break missingId;
      }

      // The included progress indicator is looked up as a plain View because its content belongs
      // to a separate binding class.
      id = R.id.pbr_update_part;
      View pbrUpdatePart = ViewBindings.findChildViewById(rootView, id);
      if (pbrUpdatePart == null) {
        break missingId;
      }
      // ProgressIndicatorBinding.bind runs here, in sequence, before the remaining lookups.
      ProgressIndicatorBinding binding_pbrUpdatePart = ProgressIndicatorBinding.bind(pbrUpdatePart);

      id = R.id.pre_emi;
      TextView preEmi = ViewBindings.findChildViewById(rootView, id);
      if (preEmi == null) {
        break missingId;
      }

      id = R.id.preEmi_layout;
      FrameLayout preEmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (preEmiLayout == null) {
        break missingId;
      }

      id = R.id.preEmi_pay;
      TextView preEmiPay = ViewBindings.findChildViewById(rootView, id);
      if (preEmiPay == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_msg;
      TextView statusMsg = ViewBindings.findChildViewById(rootView, id);
      if (statusMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_upload;
      Toolbar toolbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpload == null) {
        break missingId;
      }

      id = R.id.upload_front_part;
      ImageView uploadFrontPart = ViewBindings.findChildViewById(rootView, id);
      if (uploadFrontPart == null) {
        break missingId;
      }

      id = R.id.upload_inclination_part;
      ImageView uploadInclinationPart = ViewBindings.findChildViewById(rootView, id);
      if (uploadInclinationPart == null) {
        break missingId;
      }

      id = R.id.upload_inclination_part_fifth;
      ImageView uploadInclinationPartFifth = ViewBindings.findChildViewById(rootView, id);
      if (uploadInclinationPartFifth == null) {
        break missingId;
      }

      id = R.id.upload_inclination_part_fourth;
      ImageView uploadInclinationPartFourth = ViewBindings.findChildViewById(rootView, id);
      if (uploadInclinationPartFourth == null) {
        break missingId;
      }

      id = R.id.upload_inclination_part_sixth;
      ImageView uploadInclinationPartSixth = ViewBindings.findChildViewById(rootView, id);
      if (uploadInclinationPartSixth == null) {
        break missingId;
      }

      id = R.id.upload_internal_part;
      ImageView uploadInternalPart = ViewBindings.findChildViewById(rootView, id);
      if (uploadInternalPart == null) {
        break missingId;
      }

      // Every lookup has succeeded when control reaches here; the cast throws ClassCastException,
      // not the missing-view error, if the root is not a RelativeLayout.
      return new FragmentPartDisbursementUpdateBinding((RelativeLayout) rootView, ach, achLay,
          achStatus, addLocationPart, completePart, latitudeLocationGooglePart,
          latitudeLocationManualPart, longitudeLocationGooglePart, longitudeLocationManualPart,
          otc, otcLayout, otcStatus, other, otherCharges, otherLayout, overdue, overdueLayout,
          overduePay, binding_pbrUpdatePart, preEmi, preEmiLayout, preEmiPay, statusLayout,
          statusMsg, toolbarUpload, uploadFrontPart, uploadInclinationPart,
          uploadInclinationPartFifth, uploadInclinationPartFourth, uploadInclinationPartSixth,
          uploadInternalPart);
    }
    // getResourceName turns the int id into its full name so the message is readable; it throws
    // Resources.NotFoundException if the id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, matching the
    // non-null promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
