/*
 * Holds typed references to the views of the e_mitra_visit layout, so callers can read and set
 * them without repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a view already
 * inflated. bind looks up 38 views by id in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that view's resource. Only when every lookup succeeds
 * does bind call the private constructor. The instance keeps no other state, and its fields never
 * change after construction.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and set once from a view found under the root, so a binding stays
 * tied to the one view tree it was built from; a new tree needs a fresh inflate or bind.
 */
public final class EMitraVisitBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts whatever view it
   * is given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText edtBusinessExpectedFmPartner;

  @NonNull
  public final TextInputEditText edtKioskEmail;

  @NonNull
  public final TextInputEditText edtKioskId;

  @NonNull
  public final TextInputEditText edtKioskMobileNumber;

  @NonNull
  public final TextInputEditText edtKioskName;

  @NonNull
  public final TextInputEditText edtReason;

  @NonNull
  public final AppCompatImageView ivSelfieWithDanglers;

  @NonNull
  public final AppCompatImageView ivSelfieWithOwner;

  @NonNull
  public final AppCompatImageView ivSelfieWithPoster;

  @NonNull
  public final AppCompatImageView ivSelfieWithStickers;

  /**
   * Of the nine radio button fields, three carry the EMitraBranding prefix, one of them an
   * AlreadyDone option, while the other six come in No/Yes pairs. The RadioGroup fields below are
   * held separately, so which group each button sits in is decided by the layout, not by this
   * class.
   */
  @NonNull
  public final RadioButton rbEMitraBrandingAlreadyDone;

  @NonNull
  public final RadioButton rbEMitraBrandingDoneNo;

  @NonNull
  public final RadioButton rbEMitraBrandingDoneYes;

  @NonNull
  public final RadioButton rbGivenTrainingEMitraNo;

  @NonNull
  public final RadioButton rbGivenTrainingEMitraYes;

  @NonNull
  public final RadioButton rbIsEMitraCreateHomeLoanNo;

  @NonNull
  public final RadioButton rbIsEMitraCreateHomeLoanYes;

  @NonNull
  public final RadioButton rbIsEMitraNo;

  @NonNull
  public final RadioButton rbIsEMitraYes;

  /**
   * The four RadioGroup fields let callers read the checked id or attach a change listener for a
   * whole question, rather than working button by button.
   */
  @NonNull
  public final RadioGroup rgEMitraBrandingDone;

  @NonNull
  public final RadioGroup rgGivenTrainingEMitra;

  @NonNull
  public final RadioGroup rgIsEMitra;

  @NonNull
  public final RadioGroup rgIsEMitraCreateHomeLoan;

  @NonNull
  public final TextInputLayout tilKioskEmail;

  @NonNull
  public final TextInputLayout tilKioskId;

  @NonNull
  public final TextInputLayout tilKioskMobileNumber;

  @NonNull
  public final TextInputLayout tilKioskName;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextInputLayout tlBusinessExpectedFmPartner;

  @NonNull
  public final AppCompatTextView tvEMitraBrandingDone;

  @NonNull
  public final AppCompatTextView tvGivenTrainingEMitra;

  @NonNull
  public final AppCompatTextView tvIsEMitra;

  @NonNull
  public final AppCompatTextView tvIsEMitraCreateHomeLoan;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSelfieWithDanglers;

  @NonNull
  public final AppCompatTextView tvSelfieWithOwner;

  @NonNull
  public final AppCompatTextView tvSelfieWithPoster;

  @NonNull
  public final AppCompatTextView tvSelfieWithStickers;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views it
   * found under rootView. The argument order must match the call in bind exactly: many parameters
   * share a type, so swapping two of them would still compile but bind the wrong views.
   */
  private EMitraVisitBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText edtBusinessExpectedFmPartner,
      @NonNull TextInputEditText edtKioskEmail, @NonNull TextInputEditText edtKioskId,
      @NonNull TextInputEditText edtKioskMobileNumber, @NonNull TextInputEditText edtKioskName,
      @NonNull TextInputEditText edtReason, @NonNull AppCompatImageView ivSelfieWithDanglers,
      @NonNull AppCompatImageView ivSelfieWithOwner, @NonNull AppCompatImageView ivSelfieWithPoster,
      @NonNull AppCompatImageView ivSelfieWithStickers,
      @NonNull RadioButton rbEMitraBrandingAlreadyDone,
      @NonNull RadioButton rbEMitraBrandingDoneNo, @NonNull RadioButton rbEMitraBrandingDoneYes,
      @NonNull RadioButton rbGivenTrainingEMitraNo, @NonNull RadioButton rbGivenTrainingEMitraYes,
      @NonNull RadioButton rbIsEMitraCreateHomeLoanNo,
      @NonNull RadioButton rbIsEMitraCreateHomeLoanYes, @NonNull RadioButton rbIsEMitraNo,
      @NonNull RadioButton rbIsEMitraYes, @NonNull RadioGroup rgEMitraBrandingDone,
      @NonNull RadioGroup rgGivenTrainingEMitra, @NonNull RadioGroup rgIsEMitra,
      @NonNull RadioGroup rgIsEMitraCreateHomeLoan, @NonNull TextInputLayout tilKioskEmail,
      @NonNull TextInputLayout tilKioskId, @NonNull TextInputLayout tilKioskMobileNumber,
      @NonNull TextInputLayout tilKioskName, @NonNull TextInputLayout tilReason,
      @NonNull TextInputLayout tlBusinessExpectedFmPartner,
      @NonNull AppCompatTextView tvEMitraBrandingDone,
      @NonNull AppCompatTextView tvGivenTrainingEMitra, @NonNull AppCompatTextView tvIsEMitra,
      @NonNull AppCompatTextView tvIsEMitraCreateHomeLoan, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvSelfieWithDanglers, @NonNull AppCompatTextView tvSelfieWithOwner,
      @NonNull AppCompatTextView tvSelfieWithPoster,
      @NonNull AppCompatTextView tvSelfieWithStickers) {
    this.rootView = rootView;
    this.edtBusinessExpectedFmPartner = edtBusinessExpectedFmPartner;
    this.edtKioskEmail = edtKioskEmail;
    this.edtKioskId = edtKioskId;
    this.edtKioskMobileNumber = edtKioskMobileNumber;
    this.edtKioskName = edtKioskName;
    this.edtReason = edtReason;
    this.ivSelfieWithDanglers = ivSelfieWithDanglers;
    this.ivSelfieWithOwner = ivSelfieWithOwner;
    this.ivSelfieWithPoster = ivSelfieWithPoster;
    this.ivSelfieWithStickers = ivSelfieWithStickers;
    this.rbEMitraBrandingAlreadyDone = rbEMitraBrandingAlreadyDone;
    this.rbEMitraBrandingDoneNo = rbEMitraBrandingDoneNo;
    this.rbEMitraBrandingDoneYes = rbEMitraBrandingDoneYes;
    this.rbGivenTrainingEMitraNo = rbGivenTrainingEMitraNo;
    this.rbGivenTrainingEMitraYes = rbGivenTrainingEMitraYes;
    this.rbIsEMitraCreateHomeLoanNo = rbIsEMitraCreateHomeLoanNo;
    this.rbIsEMitraCreateHomeLoanYes = rbIsEMitraCreateHomeLoanYes;
    this.rbIsEMitraNo = rbIsEMitraNo;
    this.rbIsEMitraYes = rbIsEMitraYes;
    this.rgEMitraBrandingDone = rgEMitraBrandingDone;
    this.rgGivenTrainingEMitra = rgGivenTrainingEMitra;
    this.rgIsEMitra = rgIsEMitra;
    this.rgIsEMitraCreateHomeLoan = rgIsEMitraCreateHomeLoan;
    this.tilKioskEmail = tilKioskEmail;
    this.tilKioskId = tilKioskId;
    this.tilKioskMobileNumber = tilKioskMobileNumber;
    this.tilKioskName = tilKioskName;
    this.tilReason = tilReason;
    this.tlBusinessExpectedFmPartner = tlBusinessExpectedFmPartner;
    this.tvEMitraBrandingDone = tvEMitraBrandingDone;
    this.tvGivenTrainingEMitra = tvGivenTrainingEMitra;
    this.tvIsEMitra = tvIsEMitra;
    this.tvIsEMitraCreateHomeLoan = tvIsEMitraCreateHomeLoan;
    this.tvReason = tvReason;
    this.tvSelfieWithDanglers = tvSelfieWithDanglers;
    this.tvSelfieWithOwner = tvSelfieWithOwner;
    this.tvSelfieWithPoster = tvSelfieWithPoster;
    this.tvSelfieWithStickers = tvSelfieWithStickers;
  }

  /**
   * Returns the narrower NestedScrollView type, which the ViewBinding interface permits as a
   * covariant return, so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams; the caller attaches or sets the view itself.
   */
  @NonNull
  public static EMitraVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EMitraVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from the parent's
    // type while leaving the root detached. Passing true would make inflate return parent instead
    // of the layout root, and bind would then receive the wrong view.
    final View root = inflater.inflate(R.layout.e_mitra_visit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs its lookups, and the lookups search only
    // beneath the root, so they find the same views either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's ids, including one inflated elsewhere.
   * rootView itself must be a NestedScrollView, or the cast in the final constructor call throws
   * ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static EMitraVisitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed.
    int id;
    // Labeled block used as an early exit: any lookup that returns null breaks out to the error
    // path below and skips the return. The String declared after the block reuses the label's
    // name, which Java allows because labels have their own namespace.
    missingId: {
      // Each step assigns id before its lookup, so the error message names the view that was
      // actually absent. For example, if edtKioskEmail is absent, id holds R.id.edtKioskEmail when
      // the break runs, and the later views are never searched.
      id = R.id.edtBusinessExpectedFmPartner;
      TextInputEditText edtBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.edtKioskEmail;
      TextInputEditText edtKioskEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtKioskEmail == null) {
        break missingId;
      }

      id = R.id.edtKioskId;
      TextInputEditText edtKioskId = ViewBindings.findChildViewById(rootView, id);
      if (edtKioskId == null) {
        break missingId;
      }

      id = R.id.edtKioskMobileNumber;
      TextInputEditText edtKioskMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtKioskMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtKioskName;
      TextInputEditText edtKioskName = ViewBindings.findChildViewById(rootView, id);
      if (edtKioskName == null) {
        break missingId;
      }

      id = R.id.edtReason;
      TextInputEditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.ivSelfieWithDanglers;
      AppCompatImageView ivSelfieWithDanglers = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithDanglers == null) {
        break missingId;
      }

      id = R.id.ivSelfieWithOwner;
      AppCompatImageView ivSelfieWithOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithOwner == null) {
        break missingId;
      }

      id = R.id.ivSelfieWithPoster;
      AppCompatImageView ivSelfieWithPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithPoster == null) {
        break missingId;
      }

      id = R.id.ivSelfieWithStickers;
      AppCompatImageView ivSelfieWithStickers = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithStickers == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not the order of the layout, so
      // when several views are absent only the first in this sequence is reported.
      id = R.id.rbEMitraBrandingAlreadyDone;
      RadioButton rbEMitraBrandingAlreadyDone = ViewBindings.findChildViewById(rootView, id);
      if (rbEMitraBrandingAlreadyDone == null) {
        break missingId;
      }

      id = R.id.rbEMitraBrandingDoneNo;
      RadioButton rbEMitraBrandingDoneNo = ViewBindings.findChildViewById(rootView, id);
      if (rbEMitraBrandingDoneNo == null) {
        break missingId;
      }

      id = R.id.rbEMitraBrandingDoneYes;
      RadioButton rbEMitraBrandingDoneYes = ViewBindings.findChildViewById(rootView, id);
      if (rbEMitraBrandingDoneYes == null) {
        break missingId;
      }

      id = R.id.rbGivenTrainingEMitraNo;
      RadioButton rbGivenTrainingEMitraNo = ViewBindings.findChildViewById(rootView, id);
      if (rbGivenTrainingEMitraNo == null) {
        break missingId;
      }

      id = R.id.rbGivenTrainingEMitraYes;
      RadioButton rbGivenTrainingEMitraYes = ViewBindings.findChildViewById(rootView, id);
      if (rbGivenTrainingEMitraYes == null) {
        break missingId;
      }

      id = R.id.rbIsEMitraCreateHomeLoanNo;
      RadioButton rbIsEMitraCreateHomeLoanNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIsEMitraCreateHomeLoanNo == null) {
        break missingId;
      }

      id = R.id.rbIsEMitraCreateHomeLoanYes;
      RadioButton rbIsEMitraCreateHomeLoanYes = ViewBindings.findChildViewById(rootView, id);
      if (rbIsEMitraCreateHomeLoanYes == null) {
        break missingId;
      }

      id = R.id.rbIsEMitraNo;
      RadioButton rbIsEMitraNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIsEMitraNo == null) {
        break missingId;
      }

      id = R.id.rbIsEMitraYes;
      RadioButton rbIsEMitraYes = ViewBindings.findChildViewById(rootView, id);
      if (rbIsEMitraYes == null) {
        break missingId;
      }

      // The RadioGroup lookups run after those of their buttons. Each search is by id under
      // rootView, so a button is found whether or not it sits inside a group.
      id = R.id.rgEMitraBrandingDone;
      RadioGroup rgEMitraBrandingDone = ViewBindings.findChildViewById(rootView, id);
      if (rgEMitraBrandingDone == null) {
        break missingId;
      }

      id = R.id.rgGivenTrainingEMitra;
      RadioGroup rgGivenTrainingEMitra = ViewBindings.findChildViewById(rootView, id);
      if (rgGivenTrainingEMitra == null) {
        break missingId;
      }

      id = R.id.rgIsEMitra;
      RadioGroup rgIsEMitra = ViewBindings.findChildViewById(rootView, id);
      if (rgIsEMitra == null) {
        break missingId;
      }

      id = R.id.rgIsEMitraCreateHomeLoan;
      RadioGroup rgIsEMitraCreateHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (rgIsEMitraCreateHomeLoan == null) {
        break missingId;
      }

      id = R.id.tilKioskEmail;
      TextInputLayout tilKioskEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilKioskEmail == null) {
        break missingId;
      }

      id = R.id.tilKioskId;
      TextInputLayout tilKioskId = ViewBindings.findChildViewById(rootView, id);
      if (tilKioskId == null) {
        break missingId;
      }

      id = R.id.tilKioskMobileNumber;
      TextInputLayout tilKioskMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilKioskMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilKioskName;
      TextInputLayout tilKioskName = ViewBindings.findChildViewById(rootView, id);
      if (tilKioskName == null) {
        break missingId;
      }

      id = R.id.tilReason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.tlBusinessExpectedFmPartner;
      TextInputLayout tlBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (tlBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.tvEMitraBrandingDone;
      AppCompatTextView tvEMitraBrandingDone = ViewBindings.findChildViewById(rootView, id);
      if (tvEMitraBrandingDone == null) {
        break missingId;
      }

      id = R.id.tvGivenTrainingEMitra;
      AppCompatTextView tvGivenTrainingEMitra = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenTrainingEMitra == null) {
        break missingId;
      }

      id = R.id.tvIsEMitra;
      AppCompatTextView tvIsEMitra = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEMitra == null) {
        break missingId;
      }

      id = R.id.tvIsEMitraCreateHomeLoan;
      AppCompatTextView tvIsEMitraCreateHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEMitraCreateHomeLoan == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithDanglers;
      AppCompatTextView tvSelfieWithDanglers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithDanglers == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithOwner;
      AppCompatTextView tvSelfieWithOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithOwner == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithPoster;
      AppCompatTextView tvSelfieWithPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithPoster == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithStickers;
      AppCompatTextView tvSelfieWithStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithStickers == null) {
        break missingId;
      }

      // All 38 views were found. The cast assumes rootView is the layout's NestedScrollView root,
      // and the arguments follow the constructor's parameter order.
      return new EMitraVisitBinding((NestedScrollView) rootView, edtBusinessExpectedFmPartner,
          edtKioskEmail, edtKioskId, edtKioskMobileNumber, edtKioskName, edtReason,
          ivSelfieWithDanglers, ivSelfieWithOwner, ivSelfieWithPoster, ivSelfieWithStickers,
          rbEMitraBrandingAlreadyDone, rbEMitraBrandingDoneNo, rbEMitraBrandingDoneYes,
          rbGivenTrainingEMitraNo, rbGivenTrainingEMitraYes, rbIsEMitraCreateHomeLoanNo,
          rbIsEMitraCreateHomeLoanYes, rbIsEMitraNo, rbIsEMitraYes, rgEMitraBrandingDone,
          rgGivenTrainingEMitra, rgIsEMitra, rgIsEMitraCreateHomeLoan, tilKioskEmail, tilKioskId,
          tilKioskMobileNumber, tilKioskName, tilReason, tlBusinessExpectedFmPartner,
          tvEMitraBrandingDone, tvGivenTrainingEMitra, tvIsEMitra, tvIsEMitraCreateHomeLoan,
          tvReason, tvSelfieWithDanglers, tvSelfieWithOwner, tvSelfieWithPoster,
          tvSelfieWithStickers);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message, and throws Resources.NotFoundException itself if
    // the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here marks a required view absent from the tree, so the failure
    // surfaces when the binding is created rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
