/*
 * Binds the csc_office_visit layout to typed view fields. Both inflate overloads end in bind,
 * which looks up each required child by ID and passes them all to the private constructor. The
 * root view must be a NestedScrollView because bind casts it. A lookup failure stops at the first
 * missing child and throws NullPointerException naming that resource. Instances keep only view
 * references, so a binding is valid for as long as its inflated tree is in use.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and set once in the constructor. Callers read the views directly
 * instead of repeating findViewById lookups.
 */
public final class CscOfficeVisitBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts the view it receives to this
   * type, so no other root type can reach here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText edtCSCOfficialDistrict;

  @NonNull
  public final TextInputEditText edtCSCOfficialEmail;

  @NonNull
  public final TextInputEditText edtCSCOfficialMobileNumber;

  @NonNull
  public final TextInputEditText edtCSCOfficialName;

  @NonNull
  public final TextInputEditText edtCSCOfficialState;

  @NonNull
  public final AppCompatImageView ivSelfieWithCSCOfficial;

  @NonNull
  public final LinearLayout llCSCOfficialDesignation;

  @NonNull
  public final AppCompatSpinner spinnerCSCOfficialDesignation;

  @NonNull
  public final TextInputLayout tilCSCOfficeName;

  @NonNull
  public final TextInputLayout tilCSCOfficialDistrict;

  @NonNull
  public final TextInputLayout tilCSCOfficialEmail;

  @NonNull
  public final TextInputLayout tilCSCOfficialMobileNumber;

  @NonNull
  public final TextInputLayout tilCSCOfficialState;

  @NonNull
  public final AppCompatTextView tvSelfieWithCSCOfficial;

  private CscOfficeVisitBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText edtCSCOfficialDistrict,
      @NonNull TextInputEditText edtCSCOfficialEmail,
      @NonNull TextInputEditText edtCSCOfficialMobileNumber,
      @NonNull TextInputEditText edtCSCOfficialName,
      @NonNull TextInputEditText edtCSCOfficialState,
      @NonNull AppCompatImageView ivSelfieWithCSCOfficial,
      @NonNull LinearLayout llCSCOfficialDesignation,
      @NonNull AppCompatSpinner spinnerCSCOfficialDesignation, @NonNull TextInputLayout tilCSCOfficeName,
      @NonNull TextInputLayout tilCSCOfficialDistrict,
      @NonNull TextInputLayout tilCSCOfficialEmail,
      @NonNull TextInputLayout tilCSCOfficialMobileNumber,
      @NonNull TextInputLayout tilCSCOfficialState,
      @NonNull AppCompatTextView tvSelfieWithCSCOfficial) {
    this.rootView = rootView;
    this.edtCSCOfficialDistrict = edtCSCOfficialDistrict;
    this.edtCSCOfficialEmail = edtCSCOfficialEmail;
    this.edtCSCOfficialMobileNumber = edtCSCOfficialMobileNumber;
    this.edtCSCOfficialName = edtCSCOfficialName;
    this.edtCSCOfficialState = edtCSCOfficialState;
    this.ivSelfieWithCSCOfficial = ivSelfieWithCSCOfficial;
    this.llCSCOfficialDesignation = llCSCOfficialDesignation;
    this.spinnerCSCOfficialDesignation = spinnerCSCOfficialDesignation;
    this.tilCSCOfficeName = tilCSCOfficeName;
    this.tilCSCOfficialDistrict = tilCSCOfficialDistrict;
    this.tilCSCOfficialEmail = tilCSCOfficialEmail;
    this.tilCSCOfficialMobileNumber = tilCSCOfficialMobileNumber;
    this.tilCSCOfficialState = tilCSCOfficialState;
    this.tvSelfieWithCSCOfficial = tvSelfieWithCSCOfficial;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Hands back the same view that inflate created, so a caller can pass it to setContentView or
    // return it from a fragment's onCreateView.
    return rootView;
  }

  @NonNull
  public static CscOfficeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate LayoutParams from, so layout_*
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CscOfficeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent is used only to build the root's
    // LayoutParams, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.csc_office_visit, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required ID fails at inflation time
    // rather than on later field access.
    return bind(root);
  }

  @NonNull
  public static CscOfficeVisitBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path below while the
    // success path returns from inside it.
    missingId: {
      // Lookups run in this fixed order and the first null stops the search, so the error reports
      // only one missing view even if several are absent.
      id = R.id.edtCSCOfficialDistrict;
      TextInputEditText edtCSCOfficialDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCOfficialDistrict == null) {
        break missingId;
      }

      id = R.id.edtCSCOfficialEmail;
      TextInputEditText edtCSCOfficialEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCOfficialEmail == null) {
        break missingId;
      }

      id = R.id.edtCSCOfficialMobileNumber;
      TextInputEditText edtCSCOfficialMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCOfficialMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtCSCOfficialName;
      TextInputEditText edtCSCOfficialName = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCOfficialName == null) {
        break missingId;
      }

      id = R.id.edtCSCOfficialState;
      TextInputEditText edtCSCOfficialState = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCOfficialState == null) {
        break missingId;
      }

      id = R.id.ivSelfieWithCSCOfficial;
      AppCompatImageView ivSelfieWithCSCOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithCSCOfficial == null) {
        break missingId;
      }

      id = R.id.llCSCOfficialDesignation;
      LinearLayout llCSCOfficialDesignation = ViewBindings.findChildViewById(rootView, id);
      if (llCSCOfficialDesignation == null) {
        break missingId;
      }

      id = R.id.spinnerCSCOfficialDesignation;
      AppCompatSpinner spinnerCSCOfficialDesignation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCSCOfficialDesignation == null) {
        break missingId;
      }

      id = R.id.tilCSCOfficeName;
      TextInputLayout tilCSCOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCOfficeName == null) {
        break missingId;
      }

      id = R.id.tilCSCOfficialDistrict;
      TextInputLayout tilCSCOfficialDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCOfficialDistrict == null) {
        break missingId;
      }

      id = R.id.tilCSCOfficialEmail;
      TextInputLayout tilCSCOfficialEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCOfficialEmail == null) {
        break missingId;
      }

      id = R.id.tilCSCOfficialMobileNumber;
      TextInputLayout tilCSCOfficialMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCOfficialMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilCSCOfficialState;
      TextInputLayout tilCSCOfficialState = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCOfficialState == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithCSCOfficial;
      AppCompatTextView tvSelfieWithCSCOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithCSCOfficial == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a NestedScrollView
      // throws ClassCastException here instead of the missing-ID error.
      return new CscOfficeVisitBinding((NestedScrollView) rootView, edtCSCOfficialDistrict,
          edtCSCOfficialEmail, edtCSCOfficialMobileNumber, edtCSCOfficialName, edtCSCOfficialState,
          ivSelfieWithCSCOfficial, llCSCOfficialDesignation, spinnerCSCOfficialDesignation,
          tilCSCOfficeName, tilCSCOfficialDistrict, tilCSCOfficialEmail,
          tilCSCOfficialMobileNumber, tilCSCOfficialState, tvSelfieWithCSCOfficial);
    }
    // Converts the numeric ID to its resource name; for example, if tilCSCOfficialEmail is absent,
    // id still holds R.id.tilCSCOfficialEmail and the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
