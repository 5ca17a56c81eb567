/*
 * Gives typed access to the views of the lp_visit layout so callers need no repeated id lookups.
 * Either inflate overload builds the view tree from R.layout.lp_visit and passes its root to bind.
 * bind resolves thirty child views by id in a fixed order and hands them, with the root cast to
 * NestedScrollView, to the private constructor. The first id that finds nothing stops the lookups
 * and is reported by resource name in a NullPointerException, so a returned binding always holds
 * every view. Instances share no state; each wraps only the tree it was bound to.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get an
 * instance and the references never change after it returns.
 */
public final class LpVisitBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public view fields are filled from the lookups in bind and are never null, since bind
   * throws before constructing if any of them is missing.
   */
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editLpCode;

  @NonNull
  public final EditText editVisitDate;

  @NonNull
  public final TextInputEditText edtBranchName;

  @NonNull
  public final TextInputEditText edtBusinessExpectedFmPartner;

  @NonNull
  public final EditText edtLPName;

  @NonNull
  public final TextInputEditText edtLpMobileNumber;

  @NonNull
  public final EditText edtLpRemark;

  @NonNull
  public final TextInputEditText edtMajorCompetitors;

  @NonNull
  public final TextInputEditText edtMonthlyCompetition;

  @NonNull
  public final TextInputEditText edtPurposeOfVisit;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageViewCapture;

  @NonNull
  public final ImageView ivAddMore;

  /**
   * This class only holds the toggle buttons and reads or sets no checked state, so any rule
   * between leadProviderExisting, leadProviderNew, lpYes and lpNo is kept by whoever uses the
   * binding.
   */
  @NonNull
  public final ToggleButton leadProviderExisting;

  @NonNull
  public final ToggleButton leadProviderNew;

  @NonNull
  public final LinearLayout leadProviderType;

  @NonNull
  public final RecyclerView lpHorizontalRecycleView;

  @NonNull
  public final ToggleButton lpNo;

  @NonNull
  public final ToggleButton lpYes;

  @NonNull
  public final EditText remarksLpvisit;

  /**
   * The three spinners are returned as inflated; this class sets no adapter or selection on them.
   */
  @NonNull
  public final AppCompatSpinner spinnerLpBranchIdName;

  @NonNull
  public final AppCompatSpinner spinnerLpVisit;

  @NonNull
  public final AppCompatSpinner spinnerPurposeOfVisit;

  /**
   * The six TextInputLayout fields are the wrapper views, separate from the edit fields; for
   * example tlLPName is looked up by its own id rather than derived from edtLPName, so either can
   * be missing on its own and fail bind.
   */
  @NonNull
  public final TextInputLayout tilMajorComptitors;

  @NonNull
  public final TextInputLayout tlBusinessExpectedFmPartner;

  @NonNull
  public final TextInputLayout tlLPCode;

  @NonNull
  public final TextInputLayout tlLPMobileNumber;

  @NonNull
  public final TextInputLayout tlLPName;

  @NonNull
  public final TextInputLayout tlPurposeOfVisit;

  /**
   * Stores the references exactly as passed; the parameter order must match the argument list in
   * bind, because neighbours such as editAmount and editLpCode share a type and a swap would still
   * compile.
   */
  private LpVisitBinding(@NonNull NestedScrollView rootView, @NonNull EditText editAmount,
      @NonNull EditText editLpCode, @NonNull EditText editVisitDate,
      @NonNull TextInputEditText edtBranchName,
      @NonNull TextInputEditText edtBusinessExpectedFmPartner, @NonNull EditText edtLPName,
      @NonNull TextInputEditText edtLpMobileNumber, @NonNull EditText edtLpRemark,
      @NonNull TextInputEditText edtMajorCompetitors,
      @NonNull TextInputEditText edtMonthlyCompetition,
      @NonNull TextInputEditText edtPurposeOfVisit, @NonNull LinearLayout imageLayout,
      @NonNull ImageView imageViewCapture, @NonNull ImageView ivAddMore,
      @NonNull ToggleButton leadProviderExisting, @NonNull ToggleButton leadProviderNew,
      @NonNull LinearLayout leadProviderType, @NonNull RecyclerView lpHorizontalRecycleView,
      @NonNull ToggleButton lpNo, @NonNull ToggleButton lpYes, @NonNull EditText remarksLpvisit,
      @NonNull AppCompatSpinner spinnerLpBranchIdName, @NonNull AppCompatSpinner spinnerLpVisit,
      @NonNull AppCompatSpinner spinnerPurposeOfVisit, @NonNull TextInputLayout tilMajorComptitors,
      @NonNull TextInputLayout tlBusinessExpectedFmPartner, @NonNull TextInputLayout tlLPCode,
      @NonNull TextInputLayout tlLPMobileNumber, @NonNull TextInputLayout tlLPName,
      @NonNull TextInputLayout tlPurposeOfVisit) {
    this.rootView = rootView;
    this.editAmount = editAmount;
    this.editLpCode = editLpCode;
    this.editVisitDate = editVisitDate;
    this.edtBranchName = edtBranchName;
    this.edtBusinessExpectedFmPartner = edtBusinessExpectedFmPartner;
    this.edtLPName = edtLPName;
    this.edtLpMobileNumber = edtLpMobileNumber;
    this.edtLpRemark = edtLpRemark;
    this.edtMajorCompetitors = edtMajorCompetitors;
    this.edtMonthlyCompetition = edtMonthlyCompetition;
    this.edtPurposeOfVisit = edtPurposeOfVisit;
    this.imageLayout = imageLayout;
    this.imageViewCapture = imageViewCapture;
    this.ivAddMore = ivAddMore;
    this.leadProviderExisting = leadProviderExisting;
    this.leadProviderNew = leadProviderNew;
    this.leadProviderType = leadProviderType;
    this.lpHorizontalRecycleView = lpHorizontalRecycleView;
    this.lpNo = lpNo;
    this.lpYes = lpYes;
    this.remarksLpvisit = remarksLpvisit;
    this.spinnerLpBranchIdName = spinnerLpBranchIdName;
    this.spinnerLpVisit = spinnerLpVisit;
    this.spinnerPurposeOfVisit = spinnerPurposeOfVisit;
    this.tilMajorComptitors = tilMajorComptitors;
    this.tlBusinessExpectedFmPartner = tlBusinessExpectedFmPartner;
    this.tlLPCode = tlLPCode;
    this.tlLPMobileNumber = tlLPMobileNumber;
    this.tlLPName = tlLPName;
    this.tlPurposeOfVisit = tlPurposeOfVisit;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no layout params
   * from one, and nothing is attached.
   */
  @NonNull
  public static LpVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates then binds; attachToParent only controls whether the root is added to parent
   * afterwards, and when it is true parent is dereferenced, so it must then be non-null.
   */
  @NonNull
  public static LpVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent while
    // keeping the root detached, so the returned view is the layout root rather than the parent
    // and bind receives the right tree.
    View root = inflater.inflate(R.layout.lp_visit, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true a failed lookup throws with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * If the lookups all succeed but the root is not a NestedScrollView, the cast at the end throws
   * ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static LpVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it with one
    // break, while success leaves through the return inside.
    missingId: {
      // Lookups run in field order; if edit_amount is found but edit_lpCode is not, the break
      // happens with id set to R.id.edit_lpCode and none of the later twenty-eight ids are
      // searched.
      id = R.id.edit_amount;
      // findChildViewById returns null rather than throwing when nothing matches, and the null
      // check turns that into the break.
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_lpCode;
      EditText editLpCode = ViewBindings.findChildViewById(rootView, id);
      if (editLpCode == null) {
        break missingId;
      }

      id = R.id.edit_visitDate;
      EditText editVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (editVisitDate == null) {
        break missingId;
      }

      id = R.id.edtBranchName;
      // Typed as TextInputEditText while some neighbouring fields are plain EditText; the generic
      // lookup is cast to the declared type at this assignment, so a view of another class under
      // this id throws ClassCastException here.
      TextInputEditText edtBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edtBusinessExpectedFmPartner;
      TextInputEditText edtBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.edtLPName;
      EditText edtLPName = ViewBindings.findChildViewById(rootView, id);
      if (edtLPName == null) {
        break missingId;
      }

      id = R.id.edtLpMobileNumber;
      TextInputEditText edtLpMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLpMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtLpRemark;
      EditText edtLpRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtLpRemark == null) {
        break missingId;
      }

      id = R.id.edtMajorCompetitors;
      TextInputEditText edtMajorCompetitors = ViewBindings.findChildViewById(rootView, id);
      if (edtMajorCompetitors == null) {
        break missingId;
      }

      id = R.id.edtMonthlyCompetition;
      TextInputEditText edtMonthlyCompetition = ViewBindings.findChildViewById(rootView, id);
      if (edtMonthlyCompetition == null) {
        break missingId;
      }

      id = R.id.edtPurposeOfVisit;
      TextInputEditText edtPurposeOfVisit = ViewBindings.findChildViewById(rootView, id);
      if (edtPurposeOfVisit == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_view_capture;
      ImageView imageViewCapture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCapture == null) {
        break missingId;
      }

      id = R.id.ivAddMore;
      ImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.leadProvider_existing;
      ToggleButton leadProviderExisting = ViewBindings.findChildViewById(rootView, id);
      if (leadProviderExisting == null) {
        break missingId;
      }

      id = R.id.leadProvider_new;
      ToggleButton leadProviderNew = ViewBindings.findChildViewById(rootView, id);
      if (leadProviderNew == null) {
        break missingId;
      }

      id = R.id.lead_provider_type;
      LinearLayout leadProviderType = ViewBindings.findChildViewById(rootView, id);
      if (leadProviderType == null) {
        break missingId;
      }

      id = R.id.lpHorizontalRecycleView;
      // The RecyclerView is returned with no adapter or layout manager set by this class.
      RecyclerView lpHorizontalRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (lpHorizontalRecycleView == null) {
        break missingId;
      }

      id = R.id.lp_no;
      ToggleButton lpNo = ViewBindings.findChildViewById(rootView, id);
      if (lpNo == null) {
        break missingId;
      }

      id = R.id.lp_yes;
      ToggleButton lpYes = ViewBindings.findChildViewById(rootView, id);
      if (lpYes == null) {
        break missingId;
      }

      id = R.id.remarks_lpvisit;
      EditText remarksLpvisit = ViewBindings.findChildViewById(rootView, id);
      if (remarksLpvisit == null) {
        break missingId;
      }

      id = R.id.spinnerLpBranchIdName;
      AppCompatSpinner spinnerLpBranchIdName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLpBranchIdName == null) {
        break missingId;
      }

      id = R.id.spinnerLpVisit;
      AppCompatSpinner spinnerLpVisit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLpVisit == null) {
        break missingId;
      }

      id = R.id.spinnerPurposeOfVisit;
      AppCompatSpinner spinnerPurposeOfVisit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurposeOfVisit == null) {
        break missingId;
      }

      id = R.id.tilMajorComptitors;
      TextInputLayout tilMajorComptitors = ViewBindings.findChildViewById(rootView, id);
      if (tilMajorComptitors == null) {
        break missingId;
      }

      id = R.id.tlBusinessExpectedFmPartner;
      TextInputLayout tlBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (tlBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.tlLPCode;
      TextInputLayout tlLPCode = ViewBindings.findChildViewById(rootView, id);
      if (tlLPCode == null) {
        break missingId;
      }

      id = R.id.tlLPMobileNumber;
      TextInputLayout tlLPMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlLPMobileNumber == null) {
        break missingId;
      }

      id = R.id.tlLPName;
      TextInputLayout tlLPName = ViewBindings.findChildViewById(rootView, id);
      if (tlLPName == null) {
        break missingId;
      }

      id = R.id.tlPurposeOfVisit;
      TextInputLayout tlPurposeOfVisit = ViewBindings.findChildViewById(rootView, id);
      if (tlPurposeOfVisit == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the root is cast here, after the
      // lookups, so a missing id is reported before a wrong root type.
      return new LpVisitBinding((NestedScrollView) rootView, editAmount, editLpCode, editVisitDate,
          edtBranchName, edtBusinessExpectedFmPartner, edtLPName, edtLpMobileNumber, edtLpRemark,
          edtMajorCompetitors, edtMonthlyCompetition, edtPurposeOfVisit, imageLayout,
          imageViewCapture, ivAddMore, leadProviderExisting, leadProviderNew, leadProviderType,
          lpHorizontalRecycleView, lpNo, lpYes, remarksLpvisit, spinnerLpBranchIdName,
          spinnerLpVisit, spinnerPurposeOfVisit, tilMajorComptitors, tlBusinessExpectedFmPartner,
          tlLPCode, tlLPMobileNumber, tlLPName, tlPurposeOfVisit);
    }
    // id holds the value from the step that broke out; getResourceName turns it into the
    // package:type/entry form, so the message names the missing view as written in the layout, for
    // example ending in id/edit_lpCode.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time rather than later as a null field,
    // with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
