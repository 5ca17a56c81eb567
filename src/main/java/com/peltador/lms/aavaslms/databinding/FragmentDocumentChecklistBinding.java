/*
 * Gives a fragment typed access to the views of the fragment_document_checklist layout, whose root
 * is a ScrollView. The inflate methods build the view tree and pass its root to bind. bind looks
 * up 21 required child views by id in a fixed order and hands them to the private constructor. If
 * any view is absent, bind stops at the first one and throws a NullPointerException that names
 * that id. Once built, the binding only holds final references, so every public field is non-null
 * for its whole lifetime.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Objects of this type can only come from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class FragmentDocumentChecklistBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ScrollView. getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Views come in groups of four that share a prefix: a LinearLayout, an ImageView ending in
   * Click, and two TextViews ending in Pending1 and Pending2. The same pattern repeats for asset,
   * coApplicant, guarantar and primaryApplicant.
   */
  @NonNull
  public final LinearLayout application;

  @NonNull
  public final ImageView applicationClick;

  @NonNull
  public final TextView applicationPending1;

  @NonNull
  public final TextView applicationPending2;

  @NonNull
  public final LinearLayout asset;

  @NonNull
  public final ImageView assetClick;

  @NonNull
  public final TextView assetPending1;

  @NonNull
  public final TextView assetPending2;

  @NonNull
  public final LinearLayout coApplicant;

  @NonNull
  public final ImageView coApplicantClick;

  @NonNull
  public final TextView coApplicantPending1;

  @NonNull
  public final TextView coApplicantPending2;

  /**
   * customerDetails is the one LinearLayout with no Click or Pending views, so bind checks only
   * its own id.
   */
  @NonNull
  public final LinearLayout customerDetails;

  @NonNull
  public final LinearLayout guarantar;

  @NonNull
  public final ImageView guarantarClick;

  @NonNull
  public final TextView guarantarPending1;

  @NonNull
  public final TextView guarantarPending2;

  @NonNull
  public final LinearLayout primaryApplicant;

  @NonNull
  public final ImageView primaryApplicantClick;

  @NonNull
  public final TextView primaryApplicantPending1;

  @NonNull
  public final TextView primaryApplicantPending2;

  /**
   * Every argument has already passed bind's null checks, so the constructor only stores
   * references and does no validation of its own.
   */
  private FragmentDocumentChecklistBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout application, @NonNull ImageView applicationClick,
      @NonNull TextView applicationPending1, @NonNull TextView applicationPending2,
      @NonNull LinearLayout asset, @NonNull ImageView assetClick, @NonNull TextView assetPending1,
      @NonNull TextView assetPending2, @NonNull LinearLayout coApplicant,
      @NonNull ImageView coApplicantClick, @NonNull TextView coApplicantPending1,
      @NonNull TextView coApplicantPending2, @NonNull LinearLayout customerDetails,
      @NonNull LinearLayout guarantar, @NonNull ImageView guarantarClick,
      @NonNull TextView guarantarPending1, @NonNull TextView guarantarPending2,
      @NonNull LinearLayout primaryApplicant, @NonNull ImageView primaryApplicantClick,
      @NonNull TextView primaryApplicantPending1, @NonNull TextView primaryApplicantPending2) {
    this.rootView = rootView;
    this.application = application;
    this.applicationClick = applicationClick;
    this.applicationPending1 = applicationPending1;
    this.applicationPending2 = applicationPending2;
    this.asset = asset;
    this.assetClick = assetClick;
    this.assetPending1 = assetPending1;
    this.assetPending2 = assetPending2;
    this.coApplicant = coApplicant;
    this.coApplicantClick = coApplicantClick;
    this.coApplicantPending1 = coApplicantPending1;
    this.coApplicantPending2 = coApplicantPending2;
    this.customerDetails = customerDetails;
    this.guarantar = guarantar;
    this.guarantarClick = guarantarClick;
    this.guarantarPending1 = guarantarPending1;
    this.guarantarPending2 = guarantarPending2;
    this.primaryApplicant = primaryApplicant;
    this.primaryApplicantClick = primaryApplicantClick;
    this.primaryApplicantPending1 = primaryApplicantPending1;
    this.primaryApplicantPending2 = primaryApplicantPending2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, but a non-null parent still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_document_checklist, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A lookup that returns null breaks out of this block, and only a run through every lookup
    // reaches the return. For example, if both asset_click and guarantar are missing, id still
    // holds R.id.asset_click at the break, so only that one is reported.
    missingId: {
      id = R.id.application;
      LinearLayout application = ViewBindings.findChildViewById(rootView, id);
      if (application == null) {
        break missingId;
      }

      id = R.id.application_click;
      ImageView applicationClick = ViewBindings.findChildViewById(rootView, id);
      if (applicationClick == null) {
        break missingId;
      }

      id = R.id.application_pending1;
      TextView applicationPending1 = ViewBindings.findChildViewById(rootView, id);
      if (applicationPending1 == null) {
        break missingId;
      }

      id = R.id.application_pending2;
      TextView applicationPending2 = ViewBindings.findChildViewById(rootView, id);
      if (applicationPending2 == null) {
        break missingId;
      }

      id = R.id.asset;
      LinearLayout asset = ViewBindings.findChildViewById(rootView, id);
      if (asset == null) {
        break missingId;
      }

      id = R.id.asset_click;
      ImageView assetClick = ViewBindings.findChildViewById(rootView, id);
      if (assetClick == null) {
        break missingId;
      }

      id = R.id.asset_pending1;
      TextView assetPending1 = ViewBindings.findChildViewById(rootView, id);
      if (assetPending1 == null) {
        break missingId;
      }

      id = R.id.asset_pending2;
      TextView assetPending2 = ViewBindings.findChildViewById(rootView, id);
      if (assetPending2 == null) {
        break missingId;
      }

      id = R.id.co_applicant;
      LinearLayout coApplicant = ViewBindings.findChildViewById(rootView, id);
      if (coApplicant == null) {
        break missingId;
      }

      id = R.id.co_applicant_click;
      ImageView coApplicantClick = ViewBindings.findChildViewById(rootView, id);
      if (coApplicantClick == null) {
        break missingId;
      }

      id = R.id.co_applicant_pending1;
      TextView coApplicantPending1 = ViewBindings.findChildViewById(rootView, id);
      if (coApplicantPending1 == null) {
        break missingId;
      }

      id = R.id.co_applicant_pending2;
      TextView coApplicantPending2 = ViewBindings.findChildViewById(rootView, id);
      if (coApplicantPending2 == null) {
        break missingId;
      }

      id = R.id.customer_details;
      LinearLayout customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.guarantar;
      LinearLayout guarantar = ViewBindings.findChildViewById(rootView, id);
      if (guarantar == null) {
        break missingId;
      }

      id = R.id.guarantar_click;
      ImageView guarantarClick = ViewBindings.findChildViewById(rootView, id);
      if (guarantarClick == null) {
        break missingId;
      }

      id = R.id.guarantar_pending1;
      TextView guarantarPending1 = ViewBindings.findChildViewById(rootView, id);
      if (guarantarPending1 == null) {
        break missingId;
      }

      id = R.id.guarantar_pending2;
      TextView guarantarPending2 = ViewBindings.findChildViewById(rootView, id);
      if (guarantarPending2 == null) {
        break missingId;
      }

      id = R.id.primary_applicant;
      LinearLayout primaryApplicant = ViewBindings.findChildViewById(rootView, id);
      if (primaryApplicant == null) {
        break missingId;
      }

      id = R.id.primary_applicant_click;
      ImageView primaryApplicantClick = ViewBindings.findChildViewById(rootView, id);
      if (primaryApplicantClick == null) {
        break missingId;
      }

      id = R.id.primary_applicant_pending1;
      TextView primaryApplicantPending1 = ViewBindings.findChildViewById(rootView, id);
      if (primaryApplicantPending1 == null) {
        break missingId;
      }

      id = R.id.primary_applicant_pending2;
      TextView primaryApplicantPending2 = ViewBindings.findChildViewById(rootView, id);
      if (primaryApplicantPending2 == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all 21 lookups succeed, so a root of another
      // type throws ClassCastException here, not the missing-view error.
      return new FragmentDocumentChecklistBinding((ScrollView) rootView, application,
          applicationClick, applicationPending1, applicationPending2, asset, assetClick,
          assetPending1, assetPending2, coApplicant, coApplicantClick, coApplicantPending1,
          coApplicantPending2, customerDetails, guarantar, guarantarClick, guarantarPending1,
          guarantarPending2, primaryApplicant, primaryApplicantClick, primaryApplicantPending1,
          primaryApplicantPending2);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.peltador.lms.aavaslms:id/asset_click for the asset_click id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the labeled block was left by a break, so id is the first required
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
