/*
 * Binds the views of the csc_visit layout to typed fields, so callers reach the form's text
 * inputs, image views, radio groups and labels without their own lookups. Either inflate overload
 * inflates R.layout.csc_visit and hands the root to bind. Bind looks up each child by id in a
 * fixed order and builds the instance through the private constructor. If any lookup returns null,
 * bind stops at that id and throws a NullPointerException naming it, so an instance exists only
 * when every field was found. The root must be a NestedScrollView, which getRoot returns, and
 * every field is final, so each holds the same view for the binding's whole life.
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

public final class CscVisitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Bind casts the passed root to this type, so a
   * root of any other class fails with a ClassCastException, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Five text entry fields. Every public field below is final and non-null, because bind returns
   * an instance only after each lookup has found its view.
   */
  @NonNull
  public final TextInputEditText edtCSCEmail;

  @NonNull
  public final TextInputEditText edtCSCId;

  @NonNull
  public final TextInputEditText edtCSCMobileNumber;

  @NonNull
  public final TextInputEditText edtCSCName;

  @NonNull
  public final TextInputEditText edtRemark;

  /**
   * Four image views, matched by name with the four tvSelfieWith text views further down. The
   * binding sets no image, text or listener on any view and leaves that to callers.
   */
  @NonNull
  public final AppCompatImageView ivSelfieWithCSCOwner;

  @NonNull
  public final AppCompatImageView ivSelfieWithDanglers;

  @NonNull
  public final AppCompatImageView ivSelfieWithPoster;

  @NonNull
  public final AppCompatImageView ivSelfieWithStickers;

  /**
   * Nine radio buttons, held alongside the radio groups. Callers can test one button's checked
   * state directly or ask a group which child is checked.
   */
  @NonNull
  public final RadioButton rbCSCBrandingAlreadyDone;

  @NonNull
  public final RadioButton rbCSCBrandingDoneNo;

  @NonNull
  public final RadioButton rbCSCBrandingDoneYes;

  @NonNull
  public final RadioButton rbCSCNo;

  @NonNull
  public final RadioButton rbGivenTrainingCSCNo;

  @NonNull
  public final RadioButton rbGivenTrainingCSCYes;

  @NonNull
  public final RadioButton rbIsCSCCreateHomeLoanNo;

  @NonNull
  public final RadioButton rbIsCSCCreateHomeLoanYes;

  @NonNull
  public final RadioButton rbIsCSCYes;

  /**
   * Four radio groups. Which buttons sit inside each is fixed by the layout resource, not by this
   * class.
   */
  @NonNull
  public final RadioGroup rgCSCBrandingDone;

  @NonNull
  public final RadioGroup rgGivenTrainingCSC;

  @NonNull
  public final RadioGroup rgIsCSC;

  @NonNull
  public final RadioGroup rgIsCSCCreateHomeLoan;

  /**
   * Five input layouts, kept separate from the edit texts, so callers can set hints or errors on a
   * wrapper while reading text from a field.
   */
  @NonNull
  public final TextInputLayout tilCSCEmail;

  @NonNull
  public final TextInputLayout tilCSCId;

  @NonNull
  public final TextInputLayout tilCSCMobileNumber;

  @NonNull
  public final TextInputLayout tilCSCName;

  @NonNull
  public final TextInputLayout tilReason;

  /**
   * Nine text views, the last group that bind looks up.
   */
  @NonNull
  public final AppCompatTextView tvEMitraBrandingDone;

  @NonNull
  public final AppCompatTextView tvGivenTrainingCSC;

  @NonNull
  public final AppCompatTextView tvIsCSC;

  @NonNull
  public final AppCompatTextView tvIsCSCCreateHomeLoan;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSelfieWithCSCOwner;

  @NonNull
  public final AppCompatTextView tvSelfieWithDanglers;

  @NonNull
  public final AppCompatTextView tvSelfieWithPoster;

  @NonNull
  public final AppCompatTextView tvSelfieWithStickers;

  /**
   * Private, so the only way to get an instance is bind, which passes views already checked for
   * null. Arguments arrive in the order the fields are declared, and each is stored unchanged.
   */
  private CscVisitBinding(@NonNull NestedScrollView rootView, @NonNull TextInputEditText edtCSCEmail,
      @NonNull TextInputEditText edtCSCId, @NonNull TextInputEditText edtCSCMobileNumber,
      @NonNull TextInputEditText edtCSCName, @NonNull TextInputEditText edtRemark,
      @NonNull AppCompatImageView ivSelfieWithCSCOwner,
      @NonNull AppCompatImageView ivSelfieWithDanglers, @NonNull AppCompatImageView ivSelfieWithPoster,
      @NonNull AppCompatImageView ivSelfieWithStickers,
      @NonNull RadioButton rbCSCBrandingAlreadyDone, @NonNull RadioButton rbCSCBrandingDoneNo,
      @NonNull RadioButton rbCSCBrandingDoneYes, @NonNull RadioButton rbCSCNo,
      @NonNull RadioButton rbGivenTrainingCSCNo, @NonNull RadioButton rbGivenTrainingCSCYes,
      @NonNull RadioButton rbIsCSCCreateHomeLoanNo, @NonNull RadioButton rbIsCSCCreateHomeLoanYes,
      @NonNull RadioButton rbIsCSCYes, @NonNull RadioGroup rgCSCBrandingDone,
      @NonNull RadioGroup rgGivenTrainingCSC, @NonNull RadioGroup rgIsCSC,
      @NonNull RadioGroup rgIsCSCCreateHomeLoan, @NonNull TextInputLayout tilCSCEmail,
      @NonNull TextInputLayout tilCSCId, @NonNull TextInputLayout tilCSCMobileNumber,
      @NonNull TextInputLayout tilCSCName, @NonNull TextInputLayout tilReason,
      @NonNull AppCompatTextView tvEMitraBrandingDone, @NonNull AppCompatTextView tvGivenTrainingCSC,
      @NonNull AppCompatTextView tvIsCSC, @NonNull AppCompatTextView tvIsCSCCreateHomeLoan,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvSelfieWithCSCOwner,
      @NonNull AppCompatTextView tvSelfieWithDanglers, @NonNull AppCompatTextView tvSelfieWithPoster,
      @NonNull AppCompatTextView tvSelfieWithStickers) {
    this.rootView = rootView;
    this.edtCSCEmail = edtCSCEmail;
    this.edtCSCId = edtCSCId;
    this.edtCSCMobileNumber = edtCSCMobileNumber;
    this.edtCSCName = edtCSCName;
    this.edtRemark = edtRemark;
    this.ivSelfieWithCSCOwner = ivSelfieWithCSCOwner;
    this.ivSelfieWithDanglers = ivSelfieWithDanglers;
    this.ivSelfieWithPoster = ivSelfieWithPoster;
    this.ivSelfieWithStickers = ivSelfieWithStickers;
    this.rbCSCBrandingAlreadyDone = rbCSCBrandingAlreadyDone;
    this.rbCSCBrandingDoneNo = rbCSCBrandingDoneNo;
    this.rbCSCBrandingDoneYes = rbCSCBrandingDoneYes;
    this.rbCSCNo = rbCSCNo;
    this.rbGivenTrainingCSCNo = rbGivenTrainingCSCNo;
    this.rbGivenTrainingCSCYes = rbGivenTrainingCSCYes;
    this.rbIsCSCCreateHomeLoanNo = rbIsCSCCreateHomeLoanNo;
    this.rbIsCSCCreateHomeLoanYes = rbIsCSCCreateHomeLoanYes;
    this.rbIsCSCYes = rbIsCSCYes;
    this.rgCSCBrandingDone = rgCSCBrandingDone;
    this.rgGivenTrainingCSC = rgGivenTrainingCSC;
    this.rgIsCSC = rgIsCSC;
    this.rgIsCSCCreateHomeLoan = rgIsCSCCreateHomeLoan;
    this.tilCSCEmail = tilCSCEmail;
    this.tilCSCId = tilCSCId;
    this.tilCSCMobileNumber = tilCSCMobileNumber;
    this.tilCSCName = tilCSCName;
    this.tilReason = tilReason;
    this.tvEMitraBrandingDone = tvEMitraBrandingDone;
    this.tvGivenTrainingCSC = tvGivenTrainingCSC;
    this.tvIsCSC = tvIsCSC;
    this.tvIsCSCCreateHomeLoan = tvIsCSCCreateHomeLoan;
    this.tvReason = tvReason;
    this.tvSelfieWithCSCOwner = tvSelfieWithCSCOwner;
    this.tvSelfieWithDanglers = tvSelfieWithDanglers;
    this.tvSelfieWithPoster = tvSelfieWithPoster;
    this.tvSelfieWithStickers = tvSelfieWithStickers;
  }

  /**
   * Returns the NestedScrollView given to bind. When inflation did not attach it, a caller must
   * show or attach this view for the bound fields to appear on screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must place getRoot() in a
   * container itself.
   */
  @NonNull
  public static CscVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater, but the add happens here only when attachToParent is
   * true. A true flag with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static CscVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the inflater returning the layout's own
    // root rather than the parent, which bind needs so it can cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.csc_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CscVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failed lookup. A break skips the constructor
    // call and lands on the error path below, with id still holding the view that was not found.
    missingId: {
      // Lookups run in declaration order and stop at the first absent view. For example, if
      // edtCSCEmail is found but edtCSCId is not, the break leaves id equal to R.id.edtCSCId, and
      // later views are never searched.
      id = R.id.edtCSCEmail;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches. The typed local forces a cast, so a view of another class under this id fails
      // here with a ClassCastException, not later.
      TextInputEditText edtCSCEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCEmail == null) {
        break missingId;
      }

      id = R.id.edtCSCId;
      TextInputEditText edtCSCId = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCId == null) {
        break missingId;
      }

      id = R.id.edtCSCMobileNumber;
      TextInputEditText edtCSCMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtCSCName;
      TextInputEditText edtCSCName = ViewBindings.findChildViewById(rootView, id);
      if (edtCSCName == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      TextInputEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      // From here the order moves through image views, radio buttons, groups, input layouts and
      // text views. This order, not the layout's, decides which id is reported when several views
      // are absent.
      id = R.id.ivSelfieWithCSCOwner;
      AppCompatImageView ivSelfieWithCSCOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithCSCOwner == null) {
        break missingId;
      }

      id = R.id.ivSelfieWithDanglers;
      AppCompatImageView ivSelfieWithDanglers = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieWithDanglers == null) {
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

      // Radio buttons are fetched before any radio group, so when a layout lacks both a button and
      // a group, the button's id is the one reported.
      id = R.id.rbCSCBrandingAlreadyDone;
      RadioButton rbCSCBrandingAlreadyDone = ViewBindings.findChildViewById(rootView, id);
      if (rbCSCBrandingAlreadyDone == null) {
        break missingId;
      }

      id = R.id.rbCSCBrandingDoneNo;
      RadioButton rbCSCBrandingDoneNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCSCBrandingDoneNo == null) {
        break missingId;
      }

      id = R.id.rbCSCBrandingDoneYes;
      RadioButton rbCSCBrandingDoneYes = ViewBindings.findChildViewById(rootView, id);
      if (rbCSCBrandingDoneYes == null) {
        break missingId;
      }

      id = R.id.rbCSCNo;
      RadioButton rbCSCNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCSCNo == null) {
        break missingId;
      }

      id = R.id.rbGivenTrainingCSCNo;
      RadioButton rbGivenTrainingCSCNo = ViewBindings.findChildViewById(rootView, id);
      if (rbGivenTrainingCSCNo == null) {
        break missingId;
      }

      id = R.id.rbGivenTrainingCSCYes;
      RadioButton rbGivenTrainingCSCYes = ViewBindings.findChildViewById(rootView, id);
      if (rbGivenTrainingCSCYes == null) {
        break missingId;
      }

      id = R.id.rbIsCSCCreateHomeLoanNo;
      RadioButton rbIsCSCCreateHomeLoanNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIsCSCCreateHomeLoanNo == null) {
        break missingId;
      }

      id = R.id.rbIsCSCCreateHomeLoanYes;
      RadioButton rbIsCSCCreateHomeLoanYes = ViewBindings.findChildViewById(rootView, id);
      if (rbIsCSCCreateHomeLoanYes == null) {
        break missingId;
      }

      id = R.id.rbIsCSCYes;
      RadioButton rbIsCSCYes = ViewBindings.findChildViewById(rootView, id);
      if (rbIsCSCYes == null) {
        break missingId;
      }

      // Each group id is checked on its own. Finding a group's buttons above does not stand in for
      // finding the group itself.
      id = R.id.rgCSCBrandingDone;
      RadioGroup rgCSCBrandingDone = ViewBindings.findChildViewById(rootView, id);
      if (rgCSCBrandingDone == null) {
        break missingId;
      }

      id = R.id.rgGivenTrainingCSC;
      RadioGroup rgGivenTrainingCSC = ViewBindings.findChildViewById(rootView, id);
      if (rgGivenTrainingCSC == null) {
        break missingId;
      }

      id = R.id.rgIsCSC;
      RadioGroup rgIsCSC = ViewBindings.findChildViewById(rootView, id);
      if (rgIsCSC == null) {
        break missingId;
      }

      id = R.id.rgIsCSCCreateHomeLoan;
      RadioGroup rgIsCSCCreateHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (rgIsCSCCreateHomeLoan == null) {
        break missingId;
      }

      // Wrapper ids are checked separately from the edit text ids above, so an edit text found
      // earlier does not stand in for an input layout.
      id = R.id.tilCSCEmail;
      TextInputLayout tilCSCEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCEmail == null) {
        break missingId;
      }

      id = R.id.tilCSCId;
      TextInputLayout tilCSCId = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCId == null) {
        break missingId;
      }

      id = R.id.tilCSCMobileNumber;
      TextInputLayout tilCSCMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilCSCName;
      TextInputLayout tilCSCName = ViewBindings.findChildViewById(rootView, id);
      if (tilCSCName == null) {
        break missingId;
      }

      id = R.id.tilReason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.tvEMitraBrandingDone;
      AppCompatTextView tvEMitraBrandingDone = ViewBindings.findChildViewById(rootView, id);
      if (tvEMitraBrandingDone == null) {
        break missingId;
      }

      id = R.id.tvGivenTrainingCSC;
      AppCompatTextView tvGivenTrainingCSC = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenTrainingCSC == null) {
        break missingId;
      }

      id = R.id.tvIsCSC;
      AppCompatTextView tvIsCSC = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCSC == null) {
        break missingId;
      }

      id = R.id.tvIsCSCCreateHomeLoan;
      AppCompatTextView tvIsCSCCreateHomeLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCSCCreateHomeLoan == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithCSCOwner;
      AppCompatTextView tvSelfieWithCSCOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithCSCOwner == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithDanglers;
      AppCompatTextView tvSelfieWithDanglers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithDanglers == null) {
        break missingId;
      }

      id = R.id.tvSelfieWithPoster;
      AppCompatTextView tvSelfieWithPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithPoster == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all thirty-six child ids
      // were found.
      id = R.id.tvSelfieWithStickers;
      AppCompatTextView tvSelfieWithStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieWithStickers == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong class surfaces as a
      // ClassCastException rather than the missing-view error.
      return new CscVisitBinding((NestedScrollView) rootView, edtCSCEmail, edtCSCId,
          edtCSCMobileNumber, edtCSCName, edtRemark, ivSelfieWithCSCOwner, ivSelfieWithDanglers,
          ivSelfieWithPoster, ivSelfieWithStickers, rbCSCBrandingAlreadyDone, rbCSCBrandingDoneNo,
          rbCSCBrandingDoneYes, rbCSCNo, rbGivenTrainingCSCNo, rbGivenTrainingCSCYes,
          rbIsCSCCreateHomeLoanNo, rbIsCSCCreateHomeLoanYes, rbIsCSCYes, rgCSCBrandingDone,
          rgGivenTrainingCSC, rgIsCSC, rgIsCSCCreateHomeLoan, tilCSCEmail, tilCSCId,
          tilCSCMobileNumber, tilCSCName, tilReason, tvEMitraBrandingDone, tvGivenTrainingCSC,
          tvIsCSC, tvIsCSCCreateHomeLoan, tvReason, tvSelfieWithCSCOwner, tvSelfieWithDanglers,
          tvSelfieWithPoster, tvSelfieWithStickers);
    }
    // Reached only through a break, so id is the first absent view's id. getResourceName turns it
    // into its full resource name; in the earlier example the message would end in id/edtCSCId.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and a layout
    // mismatch surfaces at the first binding attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
