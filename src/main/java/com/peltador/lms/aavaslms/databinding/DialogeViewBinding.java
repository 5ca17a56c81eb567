/*
 * Gives typed, final references to the ScrollView root of the dialoge_view layout and to nineteen
 * views inside it, so callers skip repeated findViewById calls and casts. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * every required child by ID, then either builds the binding through the private constructor or
 * throws. All fields are set once in the constructor, so one instance stays tied to one inflated
 * view tree.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogeViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's actual root class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout AmountCollectedView;

  /**
   * By type, the spinner widget is PaymentMode, while PaymentModeSpinner below is a LinearLayout,
   * so pick the field by its declared type rather than its name.
   */
  @NonNull
  public final AppCompatSpinner PaymentMode;

  @NonNull
  public final LinearLayout PaymentModeSpinner;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final TextView addLocationPart;

  @NonNull
  public final AppCompatSpinner callSpinner;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText etDialog;

  @NonNull
  public final TextInputLayout etInput;

  @NonNull
  public final EditText latitudeLocationGooglePart;

  @NonNull
  public final EditText latitudeLocationManualPart;

  @NonNull
  public final EditText longitudeLocationGooglePart;

  @NonNull
  public final EditText longitudeLocationManualPart;

  @NonNull
  public final AppCompatSpinner occupancyStatusSpinner;

  @NonNull
  public final AppCompatSpinner ppSpinner;

  @NonNull
  public final AppCompatSpinner propertySpinner;

  @NonNull
  public final LinearLayout ptpDate;

  @NonNull
  public final AppCompatSpinner ptpSpinner;

  @NonNull
  public final ImageView uplodeImage;

  private DialogeViewBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout AmountCollectedView, @NonNull AppCompatSpinner PaymentMode,
      @NonNull LinearLayout PaymentModeSpinner, @NonNull LinearLayout addImage,
      @NonNull TextView addLocationPart, @NonNull AppCompatSpinner callSpinner,
      @NonNull TextView dateText, @NonNull EditText etDialog, @NonNull TextInputLayout etInput,
      @NonNull EditText latitudeLocationGooglePart, @NonNull EditText latitudeLocationManualPart,
      @NonNull EditText longitudeLocationGooglePart, @NonNull EditText longitudeLocationManualPart,
      @NonNull AppCompatSpinner occupancyStatusSpinner, @NonNull AppCompatSpinner ppSpinner,
      @NonNull AppCompatSpinner propertySpinner, @NonNull LinearLayout ptpDate,
      @NonNull AppCompatSpinner ptpSpinner, @NonNull ImageView uplodeImage) {
    this.rootView = rootView;
    this.AmountCollectedView = AmountCollectedView;
    this.PaymentMode = PaymentMode;
    this.PaymentModeSpinner = PaymentModeSpinner;
    this.addImage = addImage;
    this.addLocationPart = addLocationPart;
    this.callSpinner = callSpinner;
    this.dateText = dateText;
    this.etDialog = etDialog;
    this.etInput = etInput;
    this.latitudeLocationGooglePart = latitudeLocationGooglePart;
    this.latitudeLocationManualPart = latitudeLocationManualPart;
    this.longitudeLocationGooglePart = longitudeLocationGooglePart;
    this.longitudeLocationManualPart = longitudeLocationManualPart;
    this.occupancyStatusSpinner = occupancyStatusSpinner;
    this.ppSpinner = ppSpinner;
    this.propertySpinner = propertySpinner;
    this.ptpDate = ptpDate;
    this.ptpSpinner = ptpSpinner;
    this.uplodeImage = uplodeImage;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get scroll-view methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached for the
   * caller to place, for example as dialog content.
   */
  @NonNull
  public static DialogeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; a non-null parent still
    // supplies layout params for the root, and the attach, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.dialoge_view, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root; the lookups search the views below it, and the
   * cast when building the binding throws ClassCastException for another root type.
   */
  @NonNull
  public static DialogeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.Amount_collected_view;
      TextInputLayout AmountCollectedView = ViewBindings.findChildViewById(rootView, id);
      if (AmountCollectedView == null) {
        break missingId;
      }

      id = R.id.Payment_mode;
      AppCompatSpinner PaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (PaymentMode == null) {
        break missingId;
      }

      id = R.id.Payment_mode_spinner;
      LinearLayout PaymentModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (PaymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.add_image;
      LinearLayout addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_location_part;
      TextView addLocationPart = ViewBindings.findChildViewById(rootView, id);
      if (addLocationPart == null) {
        break missingId;
      }

      id = R.id.call_spinner;
      AppCompatSpinner callSpinner = ViewBindings.findChildViewById(rootView, id);
      if (callSpinner == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      EditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextInputLayout etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.occupancy_status_spinner;
      AppCompatSpinner occupancyStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (occupancyStatusSpinner == null) {
        break missingId;
      }

      id = R.id.pp_spinner;
      AppCompatSpinner ppSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ppSpinner == null) {
        break missingId;
      }

      id = R.id.property_spinner;
      AppCompatSpinner propertySpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertySpinner == null) {
        break missingId;
      }

      id = R.id.ptp_date;
      LinearLayout ptpDate = ViewBindings.findChildViewById(rootView, id);
      if (ptpDate == null) {
        break missingId;
      }

      id = R.id.ptp_spinner;
      AppCompatSpinner ptpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ptpSpinner == null) {
        break missingId;
      }

      id = R.id.uplode_image;
      ImageView uplodeImage = ViewBindings.findChildViewById(rootView, id);
      if (uplodeImage == null) {
        break missingId;
      }

      return new DialogeViewBinding((ScrollView) rootView, AmountCollectedView, PaymentMode,
          PaymentModeSpinner, addImage, addLocationPart, callSpinner, dateText, etDialog, etInput,
          latitudeLocationGooglePart, latitudeLocationManualPart, longitudeLocationGooglePart,
          longitudeLocationManualPart, occupancyStatusSpinner, ppSpinner, propertySpinner, ptpDate,
          ptpSpinner, uplodeImage);
    }
    // getResourceName turns the int ID into its full resource name for the message. For example,
    // if et_dialog is absent, the lookups through date_text succeed and id is R.id.et_dialog. The
    // message then ends with com.peltador.lms.aavaslms:id/et_dialog. When two views are missing,
    // only the one checked first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
