/*
 * Wraps the view tree of the activity_loan_edit_detail layout in one object whose final fields
 * hold each id-bearing view the screen uses, so callers reach its inputs, spinners, photos and
 * submit button without repeated lookups. Both inflate methods end in bind, and callers holding an
 * already-inflated tree can call bind directly. bind looks up every required view in a fixed order
 * and builds the object only when all of them are found; the first missing id aborts with an
 * exception naming it. The fields never change after construction, so the binding stays tied to
 * the one tree it was bound to.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private; holding one keeps the whole
 * bound view tree reachable.
 */
public final class ActivityLoanEditDetailBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot; bind casts the passed root to this type,
   * so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BusinessPhoto1;

  @NonNull
  public final ImageView BusinessPhoto2;

  @NonNull
  public final ImageView BusinessPhoto3;

  @NonNull
  public final TextView BusinessPhotoText2;

  @NonNull
  public final TextView BusinessPhotoText3;

  @NonNull
  public final TextInputLayout BusinessTypeLayout;

  @NonNull
  public final TextInputLayout EmployerNameLayout;

  @NonNull
  public final EditText EmploymentYear;

  @NonNull
  public final EditText ExistingLoanEmi;

  @NonNull
  public final ImageView KycPhoto;

  @NonNull
  public final TextInputLayout LayoutDialerComments;

  @NonNull
  public final EditText LoanAmount;

  @NonNull
  public final EditText LoanDialerComments;

  @NonNull
  public final EditText LoanEmployerName;

  @NonNull
  public final EditText LoanIncomeAmount;

  @NonNull
  public final EditText LoanRemark;

  @NonNull
  public final ImageView LoanVisitPhoto;

  @NonNull
  public final ImageView PropertyPhoto;

  @NonNull
  public final TextInputLayout RemarkLayout;

  @NonNull
  public final Button SubmitFormLoan;

  @NonNull
  public final EditText TypeOfBusiness;

  @NonNull
  public final Spinner spinnerLoanPurpose;

  @NonNull
  public final Spinner spinnerLoanStatus;

  @NonNull
  public final Spinner spinnerOccupation;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so the toolbar's own
   * views are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only stores references; the NonNull annotations hold because bind has already checked each
   * lookup result before calling this.
   */
  private ActivityLoanEditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BusinessPhoto1, @NonNull ImageView BusinessPhoto2,
      @NonNull ImageView BusinessPhoto3, @NonNull TextView BusinessPhotoText2,
      @NonNull TextView BusinessPhotoText3, @NonNull TextInputLayout BusinessTypeLayout,
      @NonNull TextInputLayout EmployerNameLayout, @NonNull EditText EmploymentYear,
      @NonNull EditText ExistingLoanEmi, @NonNull ImageView KycPhoto,
      @NonNull TextInputLayout LayoutDialerComments, @NonNull EditText LoanAmount,
      @NonNull EditText LoanDialerComments, @NonNull EditText LoanEmployerName,
      @NonNull EditText LoanIncomeAmount, @NonNull EditText LoanRemark,
      @NonNull ImageView LoanVisitPhoto, @NonNull ImageView PropertyPhoto,
      @NonNull TextInputLayout RemarkLayout, @NonNull Button SubmitFormLoan,
      @NonNull EditText TypeOfBusiness, @NonNull Spinner spinnerLoanPurpose,
      @NonNull Spinner spinnerLoanStatus, @NonNull Spinner spinnerOccupation,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.BusinessPhoto1 = BusinessPhoto1;
    this.BusinessPhoto2 = BusinessPhoto2;
    this.BusinessPhoto3 = BusinessPhoto3;
    this.BusinessPhotoText2 = BusinessPhotoText2;
    this.BusinessPhotoText3 = BusinessPhotoText3;
    this.BusinessTypeLayout = BusinessTypeLayout;
    this.EmployerNameLayout = EmployerNameLayout;
    this.EmploymentYear = EmploymentYear;
    this.ExistingLoanEmi = ExistingLoanEmi;
    this.KycPhoto = KycPhoto;
    this.LayoutDialerComments = LayoutDialerComments;
    this.LoanAmount = LoanAmount;
    this.LoanDialerComments = LoanDialerComments;
    this.LoanEmployerName = LoanEmployerName;
    this.LoanIncomeAmount = LoanIncomeAmount;
    this.LoanRemark = LoanRemark;
    this.LoanVisitPhoto = LoanVisitPhoto;
    this.PropertyPhoto = PropertyPhoto;
    this.RemarkLayout = RemarkLayout;
    this.SubmitFormLoan = SubmitFormLoan;
    this.TypeOfBusiness = TypeOfBusiness;
    this.spinnerLoanPurpose = spinnerLoanPurpose;
    this.spinnerLoanStatus = spinnerLoanStatus;
    this.spinnerOccupation = spinnerOccupation;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout on every call, the view an activity passes to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoanEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoanEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters here; inflating with true would make the inflater return the parent instead of
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_loan_edit_detail, parent, false);
    // Attaching is done by hand after inflating so the returned binding still wraps the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a required view throws from
    // here too.
    return bind(root);
  }

  /**
   * Works on any tree holding these ids, whether inflated above or elsewhere; the lookup order
   * only decides which id is reported when several views are absent.
   */
  @NonNull
  public static ActivityLoanEditDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still naming the view that was not found, instead of nesting one
    // conditional per view.
    missingId: {
      // id is set before each lookup, not after, so at a break it always holds the id whose search
      // just failed.
      id = R.id.BusinessPhoto1;
      // findChildViewById searches below rootView rather than matching rootView itself, and the
      // result is cast to the variable's type at assignment, so a view with this id but another
      // class fails with a ClassCastException rather than a null.
      TextView BusinessPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (BusinessPhoto1 == null) {
        break missingId;
      }

      id = R.id.BusinessPhoto2;
      ImageView BusinessPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (BusinessPhoto2 == null) {
        break missingId;
      }

      id = R.id.BusinessPhoto3;
      ImageView BusinessPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (BusinessPhoto3 == null) {
        break missingId;
      }

      id = R.id.BusinessPhotoText2;
      TextView BusinessPhotoText2 = ViewBindings.findChildViewById(rootView, id);
      if (BusinessPhotoText2 == null) {
        break missingId;
      }

      id = R.id.BusinessPhotoText3;
      TextView BusinessPhotoText3 = ViewBindings.findChildViewById(rootView, id);
      if (BusinessPhotoText3 == null) {
        break missingId;
      }

      id = R.id.BusinessType_Layout;
      TextInputLayout BusinessTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (BusinessTypeLayout == null) {
        break missingId;
      }

      id = R.id.EmployerName_Layout;
      TextInputLayout EmployerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (EmployerNameLayout == null) {
        break missingId;
      }

      id = R.id.EmploymentYear;
      EditText EmploymentYear = ViewBindings.findChildViewById(rootView, id);
      if (EmploymentYear == null) {
        break missingId;
      }

      id = R.id.ExistingLoan_Emi;
      EditText ExistingLoanEmi = ViewBindings.findChildViewById(rootView, id);
      if (ExistingLoanEmi == null) {
        break missingId;
      }

      id = R.id.Kyc_Photo;
      ImageView KycPhoto = ViewBindings.findChildViewById(rootView, id);
      if (KycPhoto == null) {
        break missingId;
      }

      id = R.id.Layout_DialerComments;
      TextInputLayout LayoutDialerComments = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDialerComments == null) {
        break missingId;
      }

      id = R.id.Loan_Amount;
      EditText LoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (LoanAmount == null) {
        break missingId;
      }

      id = R.id.Loan_DialerComments;
      EditText LoanDialerComments = ViewBindings.findChildViewById(rootView, id);
      if (LoanDialerComments == null) {
        break missingId;
      }

      id = R.id.Loan_EmployerName;
      EditText LoanEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (LoanEmployerName == null) {
        break missingId;
      }

      id = R.id.LoanIncome_Amount;
      EditText LoanIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (LoanIncomeAmount == null) {
        break missingId;
      }

      id = R.id.Loan_Remark;
      EditText LoanRemark = ViewBindings.findChildViewById(rootView, id);
      if (LoanRemark == null) {
        break missingId;
      }

      id = R.id.LoanVisitPhoto;
      ImageView LoanVisitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (LoanVisitPhoto == null) {
        break missingId;
      }

      id = R.id.Property_Photo;
      ImageView PropertyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (PropertyPhoto == null) {
        break missingId;
      }

      id = R.id.Remark_layout;
      TextInputLayout RemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (RemarkLayout == null) {
        break missingId;
      }

      id = R.id.SubmitFormLoan;
      Button SubmitFormLoan = ViewBindings.findChildViewById(rootView, id);
      if (SubmitFormLoan == null) {
        break missingId;
      }

      id = R.id.Type_of_Business;
      EditText TypeOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (TypeOfBusiness == null) {
        break missingId;
      }

      id = R.id.spinner_LoanPurpose;
      Spinner spinnerLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanPurpose == null) {
        break missingId;
      }

      id = R.id.spinner_LoanStatus;
      Spinner spinnerLoanStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanStatus == null) {
        break missingId;
      }

      id = R.id.spinner_Occupation;
      Spinner spinnerOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccupation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because its contents are wrapped by ToolbarBinding just below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's subtree separately, so the toolbar field holds that binding instead of
      // the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after every lookup returned non-null; the cast of rootView is unchecked and
      // throws if the layout's root is not a LinearLayout.
      return new ActivityLoanEditDetailBinding((LinearLayout) rootView, BusinessPhoto1,
          BusinessPhoto2, BusinessPhoto3, BusinessPhotoText2, BusinessPhotoText3,
          BusinessTypeLayout, EmployerNameLayout, EmploymentYear, ExistingLoanEmi, KycPhoto,
          LayoutDialerComments, LoanAmount, LoanDialerComments, LoanEmployerName, LoanIncomeAmount,
          LoanRemark, LoanVisitPhoto, PropertyPhoto, RemarkLayout, SubmitFormLoan, TypeOfBusiness,
          spinnerLoanPurpose, spinnerLoanStatus, spinnerOccupation, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the class from ever being built with a null field, so users of the
    // binding need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
