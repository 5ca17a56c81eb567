/*
 * Binds the lp_dsa_visit form layout, whose root is a NestedScrollView, to one final field per
 * child view. Callers read and fill the text fields, pincode autocomplete, radio buttons, spinner,
 * image views and input layouts directly. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves 32 children by id in a fixed order, and the first lookup that
 * returns null makes it throw NullPointerException naming that id, so a returned binding has every
 * field non-null. The private constructor only stores what bind found.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LpDsaVisitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnDsaPreviousVisit;

  /**
   * Typed as a plain EditText. The view with id edtAddress must be an EditText or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EditText edtAddress;

  /**
   * Most edit fields are TextInputEditText, but four are plain EditText and the pincode field is
   * an AutoCompleteTextView. Changing a view's class in the layout means changing its field type
   * here as well.
   */
  @NonNull
  public final TextInputEditText edtBusinessExpectedFmPartner;

  @NonNull
  public final TextInputEditText edtDSARemark;

  @NonNull
  public final EditText edtDsaCity;

  @NonNull
  public final TextInputEditText edtDsaLPName;

  @NonNull
  public final TextInputEditText edtDsaLocationManager;

  @NonNull
  public final TextInputEditText edtDsaLocationManagerNumber;

  @NonNull
  public final TextInputEditText edtDsaNumberOfFile;

  @NonNull
  public final TextInputEditText edtDsaPersonMetAtOffice;

  @NonNull
  public final TextInputEditText edtDsaPersonMetAtOfficeNumber;

  /**
   * Declared as AutoCompleteTextView, so code using it has that class's suggestion API; bind
   * assigns it from the id edtDsaPincode.
   */
  @NonNull
  public final AutoCompleteTextView edtDsaPincode;

  @NonNull
  public final EditText edtDsaState;

  @NonNull
  public final EditText edtDsaTownName;

  /**
   * Assigned from the layout id image_layout, while the field drops the underscore, so the field
   * and its id do not share a name.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivPictureWithLPInDSA;

  @NonNull
  public final LinearLayout llDsaLayout;

  /**
   * The two training radio buttons are stored as two independent fields, so reading the choice
   * means checking each button's own state.
   */
  @NonNull
  public final RadioButton rbDSAGiveTrainingToLP;

  @NonNull
  public final RadioButton rbDSANoGiveTrainingToLP;

  /**
   * bind accepts the spinnerPurposeOfVisit view only if it is an AppCompatSpinner or a subclass.
   */
  @NonNull
  public final AppCompatSpinner spinnerPurposeOfVisit;

  /**
   * Each til and tl prefixed TextInputLayout field is looked up by its own id, separately from the
   * edit fields, so each needs a distinct id in the layout.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilDsaTownName;

  @NonNull
  public final TextInputLayout tilLpName;

  @NonNull
  public final TextInputLayout tlBusinessExpectedFmPartner;

  @NonNull
  public final TextInputLayout tlDsaLocationManager;

  @NonNull
  public final TextInputLayout tlDsaLocationManagerNumber;

  @NonNull
  public final TextInputLayout tlDsaNumberOfFile;

  @NonNull
  public final TextInputLayout tlDsaPersonMetAtOffice;

  @NonNull
  public final TextInputLayout tlDsaPersonMetAtOfficeNumber;

  @NonNull
  public final TextInputLayout tlDsaProductAndPolicy;

  /**
   * The only AppCompatTextView field. Its lookup comes last in bind, so it is reported missing
   * only when all 31 earlier views were found.
   */
  @NonNull
  public final AppCompatTextView tvDsaProductAndPolicy;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. The argument order
   * must match the order bind passes the views, or views of the same type would land in the wrong
   * fields.
   */
  private LpDsaVisitBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnDsaPreviousVisit, @NonNull EditText edtAddress,
      @NonNull TextInputEditText edtBusinessExpectedFmPartner,
      @NonNull TextInputEditText edtDSARemark, @NonNull EditText edtDsaCity,
      @NonNull TextInputEditText edtDsaLPName, @NonNull TextInputEditText edtDsaLocationManager,
      @NonNull TextInputEditText edtDsaLocationManagerNumber,
      @NonNull TextInputEditText edtDsaNumberOfFile,
      @NonNull TextInputEditText edtDsaPersonMetAtOffice,
      @NonNull TextInputEditText edtDsaPersonMetAtOfficeNumber,
      @NonNull AutoCompleteTextView edtDsaPincode, @NonNull EditText edtDsaState,
      @NonNull EditText edtDsaTownName, @NonNull LinearLayout imageLayout,
      @NonNull ImageView ivAddMore, @NonNull ImageView ivPictureWithLPInDSA,
      @NonNull LinearLayout llDsaLayout, @NonNull RadioButton rbDSAGiveTrainingToLP,
      @NonNull RadioButton rbDSANoGiveTrainingToLP, @NonNull AppCompatSpinner spinnerPurposeOfVisit,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilDsaTownName,
      @NonNull TextInputLayout tilLpName, @NonNull TextInputLayout tlBusinessExpectedFmPartner,
      @NonNull TextInputLayout tlDsaLocationManager,
      @NonNull TextInputLayout tlDsaLocationManagerNumber,
      @NonNull TextInputLayout tlDsaNumberOfFile, @NonNull TextInputLayout tlDsaPersonMetAtOffice,
      @NonNull TextInputLayout tlDsaPersonMetAtOfficeNumber,
      @NonNull TextInputLayout tlDsaProductAndPolicy,
      @NonNull AppCompatTextView tvDsaProductAndPolicy) {
    this.rootView = rootView;
    this.btnDsaPreviousVisit = btnDsaPreviousVisit;
    this.edtAddress = edtAddress;
    this.edtBusinessExpectedFmPartner = edtBusinessExpectedFmPartner;
    this.edtDSARemark = edtDSARemark;
    this.edtDsaCity = edtDsaCity;
    this.edtDsaLPName = edtDsaLPName;
    this.edtDsaLocationManager = edtDsaLocationManager;
    this.edtDsaLocationManagerNumber = edtDsaLocationManagerNumber;
    this.edtDsaNumberOfFile = edtDsaNumberOfFile;
    this.edtDsaPersonMetAtOffice = edtDsaPersonMetAtOffice;
    this.edtDsaPersonMetAtOfficeNumber = edtDsaPersonMetAtOfficeNumber;
    this.edtDsaPincode = edtDsaPincode;
    this.edtDsaState = edtDsaState;
    this.edtDsaTownName = edtDsaTownName;
    this.imageLayout = imageLayout;
    this.ivAddMore = ivAddMore;
    this.ivPictureWithLPInDSA = ivPictureWithLPInDSA;
    this.llDsaLayout = llDsaLayout;
    this.rbDSAGiveTrainingToLP = rbDSAGiveTrainingToLP;
    this.rbDSANoGiveTrainingToLP = rbDSANoGiveTrainingToLP;
    this.spinnerPurposeOfVisit = spinnerPurposeOfVisit;
    this.tilAddress = tilAddress;
    this.tilDsaTownName = tilDsaTownName;
    this.tilLpName = tilLpName;
    this.tlBusinessExpectedFmPartner = tlBusinessExpectedFmPartner;
    this.tlDsaLocationManager = tlDsaLocationManager;
    this.tlDsaLocationManagerNumber = tlDsaLocationManagerNumber;
    this.tlDsaNumberOfFile = tlDsaNumberOfFile;
    this.tlDsaPersonMetAtOffice = tlDsaPersonMetAtOffice;
    this.tlDsaPersonMetAtOfficeNumber = tlDsaPersonMetAtOfficeNumber;
    this.tlDsaProductAndPolicy = tlDsaProductAndPolicy;
    this.tvDsaProductAndPolicy = tvDsaProductAndPolicy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that bind cast from the inflated root, the same object for the life
    // of the binding.
    return rootView;
  }

  @NonNull
  public static LpDsaVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and false, so the root comes back detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDsaVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. The separate addView then attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lp_dsa_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDsaVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps out of this labeled block to the throw after it, skipping the return, with
    // id left at the lookup that failed. Lookups run in the order below, so only the first missing
    // view is reported. If image_layout and tvDsaProductAndPolicy are both absent, the fourteen
    // lookups before image_layout succeed, id is R.id.image_layout, and the message names it.
    missingId: {
      id = R.id.btnDsaPreviousVisit;
      // findChildViewById searches below rootView, and its result is cast to the declared type on
      // assignment. A view with the right id but a different class throws ClassCastException
      // instead of taking the null branch.
      AppCompatButton btnDsaPreviousVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnDsaPreviousVisit == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBusinessExpectedFmPartner;
      TextInputEditText edtBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.edtDSARemark;
      TextInputEditText edtDSARemark = ViewBindings.findChildViewById(rootView, id);
      if (edtDSARemark == null) {
        break missingId;
      }

      id = R.id.edtDsaCity;
      EditText edtDsaCity = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaCity == null) {
        break missingId;
      }

      id = R.id.edtDsaLPName;
      TextInputEditText edtDsaLPName = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaLPName == null) {
        break missingId;
      }

      id = R.id.edtDsaLocationManager;
      TextInputEditText edtDsaLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaLocationManager == null) {
        break missingId;
      }

      id = R.id.edtDsaLocationManagerNumber;
      TextInputEditText edtDsaLocationManagerNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaLocationManagerNumber == null) {
        break missingId;
      }

      id = R.id.edtDsaNumberOfFile;
      TextInputEditText edtDsaNumberOfFile = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaNumberOfFile == null) {
        break missingId;
      }

      id = R.id.edtDsaPersonMetAtOffice;
      TextInputEditText edtDsaPersonMetAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaPersonMetAtOffice == null) {
        break missingId;
      }

      id = R.id.edtDsaPersonMetAtOfficeNumber;
      TextInputEditText edtDsaPersonMetAtOfficeNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaPersonMetAtOfficeNumber == null) {
        break missingId;
      }

      id = R.id.edtDsaPincode;
      AutoCompleteTextView edtDsaPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaPincode == null) {
        break missingId;
      }

      id = R.id.edtDsaState;
      EditText edtDsaState = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaState == null) {
        break missingId;
      }

      id = R.id.edtDsaTownName;
      EditText edtDsaTownName = ViewBindings.findChildViewById(rootView, id);
      if (edtDsaTownName == null) {
        break missingId;
      }

      // R.id.image_layout is referenced directly here, so renaming that id in the layout has to be
      // matched in this lookup.
      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivAddMore;
      ImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.ivPictureWithLPInDSA;
      ImageView ivPictureWithLPInDSA = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureWithLPInDSA == null) {
        break missingId;
      }

      id = R.id.llDsaLayout;
      LinearLayout llDsaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDsaLayout == null) {
        break missingId;
      }

      // Both training radio buttons are required: if either one is absent, the binding fails even
      // though the other was found.
      id = R.id.rbDSAGiveTrainingToLP;
      RadioButton rbDSAGiveTrainingToLP = ViewBindings.findChildViewById(rootView, id);
      if (rbDSAGiveTrainingToLP == null) {
        break missingId;
      }

      id = R.id.rbDSANoGiveTrainingToLP;
      RadioButton rbDSANoGiveTrainingToLP = ViewBindings.findChildViewById(rootView, id);
      if (rbDSANoGiveTrainingToLP == null) {
        break missingId;
      }

      id = R.id.spinnerPurposeOfVisit;
      AppCompatSpinner spinnerPurposeOfVisit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurposeOfVisit == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilDsaTownName;
      TextInputLayout tilDsaTownName = ViewBindings.findChildViewById(rootView, id);
      if (tilDsaTownName == null) {
        break missingId;
      }

      id = R.id.tilLpName;
      TextInputLayout tilLpName = ViewBindings.findChildViewById(rootView, id);
      if (tilLpName == null) {
        break missingId;
      }

      id = R.id.tlBusinessExpectedFmPartner;
      TextInputLayout tlBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (tlBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.tlDsaLocationManager;
      TextInputLayout tlDsaLocationManager = ViewBindings.findChildViewById(rootView, id);
      if (tlDsaLocationManager == null) {
        break missingId;
      }

      id = R.id.tlDsaLocationManagerNumber;
      TextInputLayout tlDsaLocationManagerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlDsaLocationManagerNumber == null) {
        break missingId;
      }

      id = R.id.tlDsaNumberOfFile;
      TextInputLayout tlDsaNumberOfFile = ViewBindings.findChildViewById(rootView, id);
      if (tlDsaNumberOfFile == null) {
        break missingId;
      }

      id = R.id.tlDsaPersonMetAtOffice;
      TextInputLayout tlDsaPersonMetAtOffice = ViewBindings.findChildViewById(rootView, id);
      if (tlDsaPersonMetAtOffice == null) {
        break missingId;
      }

      id = R.id.tlDsaPersonMetAtOfficeNumber;
      TextInputLayout tlDsaPersonMetAtOfficeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlDsaPersonMetAtOfficeNumber == null) {
        break missingId;
      }

      id = R.id.tlDsaProductAndPolicy;
      TextInputLayout tlDsaProductAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tlDsaProductAndPolicy == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 32 views were found.
      id = R.id.tvDsaProductAndPolicy;
      AppCompatTextView tvDsaProductAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDsaProductAndPolicy == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all children were found, so a missing
      // child is reported before a wrong root type would raise ClassCastException.
      return new LpDsaVisitBinding((NestedScrollView) rootView, btnDsaPreviousVisit, edtAddress,
          edtBusinessExpectedFmPartner, edtDSARemark, edtDsaCity, edtDsaLPName,
          edtDsaLocationManager, edtDsaLocationManagerNumber, edtDsaNumberOfFile,
          edtDsaPersonMetAtOffice, edtDsaPersonMetAtOfficeNumber, edtDsaPincode, edtDsaState,
          edtDsaTownName, imageLayout, ivAddMore, ivPictureWithLPInDSA, llDsaLayout,
          rbDSAGiveTrainingToLP, rbDSANoGiveTrainingToLP, spinnerPurposeOfVisit, tilAddress,
          tilDsaTownName, tilLpName, tlBusinessExpectedFmPartner, tlDsaLocationManager,
          tlDsaLocationManagerNumber, tlDsaNumberOfFile, tlDsaPersonMetAtOffice,
          tlDsaPersonMetAtOfficeNumber, tlDsaProductAndPolicy, tvDsaProductAndPolicy);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message. This
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
