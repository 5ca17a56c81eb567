/*
 * Gives typed access to the views of the part_first_page layout. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by ID, one after another.
 * If every lookup finds a view, it returns a binding holding all of them. If one is absent, it
 * throws and names that ID, so callers never get a partly filled binding. Screens then show
 * getRoot() and read or change form widgets through the public final fields, which all point into
 * that single view tree.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, directly or through inflate, so each field below refers to a view
 * that existed under the root when the binding was made.
 */
public final class PartFirstPageBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout. bind casts the view it is given to LinearLayout, so
   * a root of any other type fails with a ClassCastException instead of the missing-ID message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null. The constructor sets each one once, from a lookup
   * that bind has already checked against null.
   */
  @NonNull
  public final TextInputLayout account;

  @NonNull
  public final TextInputEditText accountEditText;

  @NonNull
  public final TextInputLayout accountNo;

  @NonNull
  public final TextInputEditText accountNoText;

  @NonNull
  public final RadioButton achFavour;

  @NonNull
  public final TextInputLayout amountRequest;

  @NonNull
  public final TextInputEditText amountRequestEditText;

  @NonNull
  public final TextInputLayout bankName;

  @NonNull
  public final TextInputEditText bankNameText;

  @NonNull
  public final ImageView chequeBlank;

  @NonNull
  public final ImageView dfrImage;

  @NonNull
  public final ImageView dfrImageAch;

  @NonNull
  public final RadioButton disbursalFavor;

  @NonNull
  public final TextInputLayout disbursementAmount;

  @NonNull
  public final TextInputEditText disbursementAmountEditText;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameInput;

  @NonNull
  public final TextInputLayout holderName;

  @NonNull
  public final TextInputEditText holderNameText;

  @NonNull
  public final TextInputLayout ifscCode;

  @NonNull
  public final TextInputEditText ifscCodeText;

  @NonNull
  public final TextView ifscErrorText;

  @NonNull
  public final TextInputEditText loanNoPD;

  @NonNull
  public final TextInputLayout loanPdlayout;

  @NonNull
  public final TextInputLayout loanSection;

  @NonNull
  public final TextInputEditText loanSectionEditText;

  /**
   * Typed as LinearLayout, not as a checkable widget, so this field has no checked state of its
   * own to read.
   */
  @NonNull
  public final LinearLayout otherRadio;

  @NonNull
  public final RadioButton others;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView previousMsg;

  @NonNull
  public final TextInputLayout propertyAddress;

  @NonNull
  public final TextInputEditText propertyAddressEditText;

  /**
   * Declared as a RadioGroup, so the group-level checked-state API is available on it. The
   * RadioButton fields are separate references obtained by their own lookups.
   */
  @NonNull
  public final RadioGroup rtgsRadio;

  @NonNull
  public final LinearLayout signedDFRLayout;

  @NonNull
  public final TextView submitNext;

  @NonNull
  public final AppCompatCheckBox termsConditions;

  @NonNull
  public final TextView termsConditionsLink;

  @NonNull
  public final TextView textRadio;

  /**
   * Private, so bind is the only way in, and bind reaches this call only after every lookup has
   * returned a view.
   */
  private PartFirstPageBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout account,
      @NonNull TextInputEditText accountEditText, @NonNull TextInputLayout accountNo,
      @NonNull TextInputEditText accountNoText, @NonNull RadioButton achFavour,
      @NonNull TextInputLayout amountRequest, @NonNull TextInputEditText amountRequestEditText,
      @NonNull TextInputLayout bankName, @NonNull TextInputEditText bankNameText,
      @NonNull ImageView chequeBlank, @NonNull ImageView dfrImage, @NonNull ImageView dfrImageAch,
      @NonNull RadioButton disbursalFavor, @NonNull TextInputLayout disbursementAmount,
      @NonNull TextInputEditText disbursementAmountEditText,
      @NonNull TextInputEditText fullNameEditText, @NonNull TextInputLayout fullNameInput,
      @NonNull TextInputLayout holderName, @NonNull TextInputEditText holderNameText,
      @NonNull TextInputLayout ifscCode, @NonNull TextInputEditText ifscCodeText,
      @NonNull TextView ifscErrorText, @NonNull TextInputEditText loanNoPD,
      @NonNull TextInputLayout loanPdlayout, @NonNull TextInputLayout loanSection,
      @NonNull TextInputEditText loanSectionEditText, @NonNull LinearLayout otherRadio,
      @NonNull RadioButton others, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextInputEditText phoneNumberEditText, @NonNull TextView previousMsg,
      @NonNull TextInputLayout propertyAddress, @NonNull TextInputEditText propertyAddressEditText,
      @NonNull RadioGroup rtgsRadio, @NonNull LinearLayout signedDFRLayout,
      @NonNull TextView submitNext, @NonNull AppCompatCheckBox termsConditions,
      @NonNull TextView termsConditionsLink, @NonNull TextView textRadio) {
    // Stores the references as given, without copying any view, so a live binding keeps the whole
    // view tree reachable.
    this.rootView = rootView;
    this.account = account;
    this.accountEditText = accountEditText;
    this.accountNo = accountNo;
    this.accountNoText = accountNoText;
    this.achFavour = achFavour;
    this.amountRequest = amountRequest;
    this.amountRequestEditText = amountRequestEditText;
    this.bankName = bankName;
    this.bankNameText = bankNameText;
    this.chequeBlank = chequeBlank;
    this.dfrImage = dfrImage;
    this.dfrImageAch = dfrImageAch;
    this.disbursalFavor = disbursalFavor;
    this.disbursementAmount = disbursementAmount;
    this.disbursementAmountEditText = disbursementAmountEditText;
    this.fullNameEditText = fullNameEditText;
    this.fullNameInput = fullNameInput;
    this.holderName = holderName;
    this.holderNameText = holderNameText;
    this.ifscCode = ifscCode;
    this.ifscCodeText = ifscCodeText;
    this.ifscErrorText = ifscErrorText;
    this.loanNoPD = loanNoPD;
    this.loanPdlayout = loanPdlayout;
    this.loanSection = loanSection;
    this.loanSectionEditText = loanSectionEditText;
    this.otherRadio = otherRadio;
    this.others = others;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.previousMsg = previousMsg;
    this.propertyAddress = propertyAddress;
    this.propertyAddressEditText = propertyAddressEditText;
    this.rtgsRadio = rtgsRadio;
    this.signedDFRLayout = signedDFRLayout;
    this.submitNext = submitNext;
    this.termsConditions = termsConditions;
    this.termsConditionsLink = termsConditionsLink;
    this.textRadio = textRadio;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. When inflate was called with
   * attachToParent true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout_ attributes therefore get no
   * parent to build LayoutParams from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PartFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called directly
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static PartFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. A non-null parent is
    // still used to create LayoutParams from the root's layout_ attributes, and addView below then
    // uses those params.
    View root = inflater.inflate(R.layout.part_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so any missing-ID exception is raised with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PartFirstPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. After any break it still names the view that was not
    // found, which the error path reads.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception. The
    // lookups run in a fixed order, and the first null stops the search, so later IDs are never
    // checked.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the views below rootView and returns null when nothing has this
      // ID. The type is inferred from the assignment, so a view of another type at this ID fails
      // with a ClassCastException rather than a null.
      TextInputLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountEditText;
      TextInputEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.account_no;
      TextInputLayout accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.account_no_text;
      TextInputEditText accountNoText = ViewBindings.findChildViewById(rootView, id);
      if (accountNoText == null) {
        break missingId;
      }

      id = R.id.ach_favour;
      RadioButton achFavour = ViewBindings.findChildViewById(rootView, id);
      if (achFavour == null) {
        break missingId;
      }

      id = R.id.amount_request;
      TextInputLayout amountRequest = ViewBindings.findChildViewById(rootView, id);
      if (amountRequest == null) {
        break missingId;
      }

      id = R.id.amount_requestEditText;
      TextInputEditText amountRequestEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountRequestEditText == null) {
        break missingId;
      }

      // Example: if R.id.bank_name is absent, the seven lookups above succeed, this one returns
      // null, and the break leaves id equal to R.id.bank_name. The exception message then names
      // bank_name, not a later view.
      id = R.id.bank_name;
      TextInputLayout bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_text;
      TextInputEditText bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.cheque_blank;
      ImageView chequeBlank = ViewBindings.findChildViewById(rootView, id);
      if (chequeBlank == null) {
        break missingId;
      }

      id = R.id.dfr_image;
      ImageView dfrImage = ViewBindings.findChildViewById(rootView, id);
      if (dfrImage == null) {
        break missingId;
      }

      id = R.id.dfr_imageAch;
      ImageView dfrImageAch = ViewBindings.findChildViewById(rootView, id);
      if (dfrImageAch == null) {
        break missingId;
      }

      id = R.id.disbursal_favor;
      RadioButton disbursalFavor = ViewBindings.findChildViewById(rootView, id);
      if (disbursalFavor == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter order, so adding a view means adding
      // its field, its constructor parameter and its lookup in matching places.
      id = R.id.disbursementAmount;
      TextInputLayout disbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (disbursementAmount == null) {
        break missingId;
      }

      id = R.id.disbursementAmountEditText;
      TextInputEditText disbursementAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (disbursementAmountEditText == null) {
        break missingId;
      }

      id = R.id.fullNameEditText;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.fullNameInput;
      TextInputLayout fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) {
        break missingId;
      }

      id = R.id.holder_name;
      TextInputLayout holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.holder_name_Text;
      TextInputEditText holderNameText = ViewBindings.findChildViewById(rootView, id);
      if (holderNameText == null) {
        break missingId;
      }

      id = R.id.ifsc_code;
      TextInputLayout ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ifsc_code_text;
      TextInputEditText ifscCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeText == null) {
        break missingId;
      }

      id = R.id.ifscErrorText;
      TextView ifscErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ifscErrorText == null) {
        break missingId;
      }

      // This edit-text ID is found independently of loanPdlayout below. The code neither requires
      // nor checks any parent–child link between the two views.
      id = R.id.loanNoPD;
      TextInputEditText loanNoPD = ViewBindings.findChildViewById(rootView, id);
      if (loanNoPD == null) {
        break missingId;
      }

      id = R.id.loanPdlayout;
      TextInputLayout loanPdlayout = ViewBindings.findChildViewById(rootView, id);
      if (loanPdlayout == null) {
        break missingId;
      }

      id = R.id.loan_section;
      TextInputLayout loanSection = ViewBindings.findChildViewById(rootView, id);
      if (loanSection == null) {
        break missingId;
      }

      id = R.id.loan_sectionEditText;
      TextInputEditText loanSectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (loanSectionEditText == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. If the layout puts a different view class at this ID, the
      // failure is a ClassCastException here, not the missing-ID exception.
      id = R.id.other_radio;
      LinearLayout otherRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherRadio == null) {
        break missingId;
      }

      id = R.id.others;
      RadioButton others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.previous_msg;
      TextView previousMsg = ViewBindings.findChildViewById(rootView, id);
      if (previousMsg == null) {
        break missingId;
      }

      id = R.id.property_address;
      TextInputLayout propertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddress == null) {
        break missingId;
      }

      id = R.id.property_addressEditText;
      TextInputEditText propertyAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddressEditText == null) {
        break missingId;
      }

      // If a RadioGroup at this ID holds radio buttons, those buttons are still reached through
      // their own lookups, not through this group.
      id = R.id.rtgs_radio;
      RadioGroup rtgsRadio = ViewBindings.findChildViewById(rootView, id);
      if (rtgsRadio == null) {
        break missingId;
      }

      id = R.id.signedDFRLayout;
      LinearLayout signedDFRLayout = ViewBindings.findChildViewById(rootView, id);
      if (signedDFRLayout == null) {
        break missingId;
      }

      id = R.id.submit_next;
      TextView submitNext = ViewBindings.findChildViewById(rootView, id);
      if (submitNext == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      AppCompatCheckBox termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.terms_conditions_link;
      TextView termsConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLink == null) {
        break missingId;
      }

      // The final lookup. Reaching the return below means every required view was found, in the
      // order listed.
      id = R.id.textRadio;
      TextView textRadio = ViewBindings.findChildViewById(rootView, id);
      if (textRadio == null) {
        break missingId;
      }

      // Passes the found views positionally. Swapping two neighbours of the same type, such as two
      // TextInputLayouts, would still compile but bind the wrong views to the fields.
      return new PartFirstPageBinding((LinearLayout) rootView, account, accountEditText, accountNo,
          accountNoText, achFavour, amountRequest, amountRequestEditText, bankName, bankNameText,
          chequeBlank, dfrImage, dfrImageAch, disbursalFavor, disbursementAmount,
          disbursementAmountEditText, fullNameEditText, fullNameInput, holderName, holderNameText,
          ifscCode, ifscCodeText, ifscErrorText, loanNoPD, loanPdlayout, loanSection,
          loanSectionEditText, otherRadio, others, phoneInputLayout, phoneNumberEditText,
          previousMsg, propertyAddress, propertyAddressEditText, rtgsRadio, signedDFRLayout,
          submitNext, termsConditions, termsConditionsLink, textRadio);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view readably. An ID with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message, and nothing is
    // returned. Callers can catch it, but they never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
