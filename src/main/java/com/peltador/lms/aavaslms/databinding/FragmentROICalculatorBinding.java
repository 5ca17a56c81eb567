/*
 * Holds typed references to the views of the fragment_r_o_i_calculator layout, so callers can
 * reach each view without their own id lookups. Callers get an instance from inflate, which builds
 * the view tree from that layout and passes its root to bind, or by calling bind on a root that is
 * already inflated. bind resolves every required child by id in a fixed order and passes them all
 * to the private constructor, which stores each one in a final field. getRoot returns the
 * ConstraintLayout the tree was bound from. If any lookup fails, no instance is created and a
 * NullPointerException names the missing id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentROICalculatorBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which fulfils the ViewBinding contract; bind
   * fills it by casting the root view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * null-checked, so it stays non-null for the life of the binding. The fields follow the same
   * order as the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatEditText edtBSHRate;

  @NonNull
  public final AppCompatEditText edtBranchRate;

  @NonNull
  public final AppCompatEditText edtCBOApproval;

  @NonNull
  public final AppCompatEditText edtRackRate;

  @NonNull
  public final AppCompatEditText edtSCMRate;

  @NonNull
  public final LinearLayout llBSHRate;

  @NonNull
  public final LinearLayout llBranchRate;

  @NonNull
  public final LinearLayout llBureauScore;

  @NonNull
  public final LinearLayout llCeoApproval;

  @NonNull
  public final LinearLayout llCustomerProfile;

  @NonNull
  public final LinearLayout llLoanType;

  @NonNull
  public final LinearLayout llPropertyCategory;

  @NonNull
  public final LinearLayout llRackRate;

  @NonNull
  public final LinearLayout llScmRate;

  @NonNull
  public final LinearLayout llTicketSize;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatSpinner spinnerBureauScore;

  @NonNull
  public final AppCompatSpinner spinnerCustomerProfile;

  @NonNull
  public final AppCompatSpinner spinnerLoanType;

  @NonNull
  public final AppCompatSpinner spinnerPropertyCategory;

  @NonNull
  public final AppCompatSpinner spinnerTicketSize;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBSHRate;

  @NonNull
  public final AppCompatTextView tvBranchRate;

  @NonNull
  public final AppCompatTextView tvBureauScore;

  @NonNull
  public final AppCompatTextView tvCBOApproval;

  @NonNull
  public final AppCompatTextView tvCustomerProfile;

  @NonNull
  public final AppCompatTextView tvLoanType;

  @NonNull
  public final AppCompatTextView tvPropertyCategory;

  @NonNull
  public final AppCompatTextView tvRackRate;

  @NonNull
  public final AppCompatTextView tvSCMRate;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTicketSize;

  @NonNull
  public final AppCompatTextView tvVertical;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * 36 view arguments are positional and many share a type: five edit texts, eleven linear
   * layouts, five spinners and twelve text views. If the parameters are reordered without also
   * reordering the call in bind, the code still compiles but wires fields to the wrong views.
   */
  private FragmentROICalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbutton, @NonNull ImageView btnBack, @NonNull AppCompatEditText edtBSHRate,
      @NonNull AppCompatEditText edtBranchRate, @NonNull AppCompatEditText edtCBOApproval,
      @NonNull AppCompatEditText edtRackRate, @NonNull AppCompatEditText edtSCMRate,
      @NonNull LinearLayout llBSHRate, @NonNull LinearLayout llBranchRate,
      @NonNull LinearLayout llBureauScore, @NonNull LinearLayout llCeoApproval,
      @NonNull LinearLayout llCustomerProfile, @NonNull LinearLayout llLoanType,
      @NonNull LinearLayout llPropertyCategory, @NonNull LinearLayout llRackRate,
      @NonNull LinearLayout llScmRate, @NonNull LinearLayout llTicketSize,
      @NonNull LinearLayout llTop, @NonNull AppCompatSpinner spinnerBureauScore,
      @NonNull AppCompatSpinner spinnerCustomerProfile, @NonNull AppCompatSpinner spinnerLoanType,
      @NonNull AppCompatSpinner spinnerPropertyCategory,
      @NonNull AppCompatSpinner spinnerTicketSize, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBSHRate, @NonNull AppCompatTextView tvBranchRate,
      @NonNull AppCompatTextView tvBureauScore, @NonNull AppCompatTextView tvCBOApproval,
      @NonNull AppCompatTextView tvCustomerProfile, @NonNull AppCompatTextView tvLoanType,
      @NonNull AppCompatTextView tvPropertyCategory, @NonNull AppCompatTextView tvRackRate,
      @NonNull AppCompatTextView tvSCMRate, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvTicketSize, @NonNull AppCompatTextView tvVertical) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btnBack = btnBack;
    this.edtBSHRate = edtBSHRate;
    this.edtBranchRate = edtBranchRate;
    this.edtCBOApproval = edtCBOApproval;
    this.edtRackRate = edtRackRate;
    this.edtSCMRate = edtSCMRate;
    this.llBSHRate = llBSHRate;
    this.llBranchRate = llBranchRate;
    this.llBureauScore = llBureauScore;
    this.llCeoApproval = llCeoApproval;
    this.llCustomerProfile = llCustomerProfile;
    this.llLoanType = llLoanType;
    this.llPropertyCategory = llPropertyCategory;
    this.llRackRate = llRackRate;
    this.llScmRate = llScmRate;
    this.llTicketSize = llTicketSize;
    this.llTop = llTop;
    this.spinnerBureauScore = spinnerBureauScore;
    this.spinnerCustomerProfile = spinnerCustomerProfile;
    this.spinnerLoanType = spinnerLoanType;
    this.spinnerPropertyCategory = spinnerPropertyCategory;
    this.spinnerTicketSize = spinnerTicketSize;
    this.toolbar = toolbar;
    this.tvBSHRate = tvBSHRate;
    this.tvBranchRate = tvBranchRate;
    this.tvBureauScore = tvBureauScore;
    this.tvCBOApproval = tvCBOApproval;
    this.tvCustomerProfile = tvCustomerProfile;
    this.tvLoanType = tvLoanType;
    this.tvPropertyCategory = tvPropertyCategory;
    this.tvRackRate = tvRackRate;
    this.tvSCMRate = tvSCMRate;
    this.tvState = tvState;
    this.tvTicketSize = tvTicketSize;
    this.tvVertical = tvVertical;
  }

  /**
   * Returns the exact object passed to bind, so it is the layout root whether or not inflate
   * attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching: the inflater has no parent to build layout params
   * for the root, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentROICalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentROICalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the inflated root rather than the
    // parent, and that root is what gets bound. The parent is still passed so the inflater can
    // create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_r_o_i_calculator, parent, false);
    // Attaching is done here, after inflation. parent must be non-null whenever attachToParent is
    // true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any root that contains the layout's views, not only one produced by inflate. Only the
   * first missing id in lookup order is reported, so if several views are missing they surface one
   * at a time as each is restored.
   */
  @NonNull
  public static FragmentROICalculatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return, so control reaches the
    // exception code below with id still holding the id that failed. For example, if llTop is
    // absent, every earlier lookup succeeds, id is R.id.llTop at the break, and the message names
    // that id.
    missingId: {
      id = R.id.backbutton;
      // findChildViewById returns null when it finds no view with this id, and null is the only
      // result that triggers the break.
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtBSHRate;
      AppCompatEditText edtBSHRate = ViewBindings.findChildViewById(rootView, id);
      if (edtBSHRate == null) {
        break missingId;
      }

      id = R.id.edtBranchRate;
      AppCompatEditText edtBranchRate = ViewBindings.findChildViewById(rootView, id);
      if (edtBranchRate == null) {
        break missingId;
      }

      id = R.id.edtCBOApproval;
      AppCompatEditText edtCBOApproval = ViewBindings.findChildViewById(rootView, id);
      if (edtCBOApproval == null) {
        break missingId;
      }

      id = R.id.edtRackRate;
      AppCompatEditText edtRackRate = ViewBindings.findChildViewById(rootView, id);
      if (edtRackRate == null) {
        break missingId;
      }

      id = R.id.edtSCMRate;
      AppCompatEditText edtSCMRate = ViewBindings.findChildViewById(rootView, id);
      if (edtSCMRate == null) {
        break missingId;
      }

      id = R.id.llBSHRate;
      LinearLayout llBSHRate = ViewBindings.findChildViewById(rootView, id);
      if (llBSHRate == null) {
        break missingId;
      }

      id = R.id.llBranchRate;
      LinearLayout llBranchRate = ViewBindings.findChildViewById(rootView, id);
      if (llBranchRate == null) {
        break missingId;
      }

      id = R.id.llBureauScore;
      LinearLayout llBureauScore = ViewBindings.findChildViewById(rootView, id);
      if (llBureauScore == null) {
        break missingId;
      }

      id = R.id.llCeoApproval;
      LinearLayout llCeoApproval = ViewBindings.findChildViewById(rootView, id);
      if (llCeoApproval == null) {
        break missingId;
      }

      id = R.id.llCustomerProfile;
      LinearLayout llCustomerProfile = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerProfile == null) {
        break missingId;
      }

      id = R.id.llLoanType;
      LinearLayout llLoanType = ViewBindings.findChildViewById(rootView, id);
      if (llLoanType == null) {
        break missingId;
      }

      id = R.id.llPropertyCategory;
      LinearLayout llPropertyCategory = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyCategory == null) {
        break missingId;
      }

      id = R.id.llRackRate;
      LinearLayout llRackRate = ViewBindings.findChildViewById(rootView, id);
      if (llRackRate == null) {
        break missingId;
      }

      id = R.id.llScmRate;
      LinearLayout llScmRate = ViewBindings.findChildViewById(rootView, id);
      if (llScmRate == null) {
        break missingId;
      }

      id = R.id.llTicketSize;
      LinearLayout llTicketSize = ViewBindings.findChildViewById(rootView, id);
      if (llTicketSize == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.spinnerBureauScore;
      AppCompatSpinner spinnerBureauScore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBureauScore == null) {
        break missingId;
      }

      id = R.id.spinnerCustomerProfile;
      AppCompatSpinner spinnerCustomerProfile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomerProfile == null) {
        break missingId;
      }

      id = R.id.spinnerLoanType;
      AppCompatSpinner spinnerLoanType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanType == null) {
        break missingId;
      }

      id = R.id.spinnerPropertyCategory;
      AppCompatSpinner spinnerPropertyCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPropertyCategory == null) {
        break missingId;
      }

      id = R.id.spinnerTicketSize;
      AppCompatSpinner spinnerTicketSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTicketSize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup takes its type from this declaration, the androidx.appcompat Toolbar. A
      // view of another class under this id would fail with a ClassCastException at this
      // assignment rather than with the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBSHRate;
      AppCompatTextView tvBSHRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBSHRate == null) {
        break missingId;
      }

      id = R.id.tvBranchRate;
      AppCompatTextView tvBranchRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchRate == null) {
        break missingId;
      }

      id = R.id.tvBureauScore;
      AppCompatTextView tvBureauScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBureauScore == null) {
        break missingId;
      }

      id = R.id.tvCBOApproval;
      AppCompatTextView tvCBOApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvCBOApproval == null) {
        break missingId;
      }

      id = R.id.tvCustomerProfile;
      AppCompatTextView tvCustomerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerProfile == null) {
        break missingId;
      }

      id = R.id.tvLoanType;
      AppCompatTextView tvLoanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanType == null) {
        break missingId;
      }

      id = R.id.tvPropertyCategory;
      AppCompatTextView tvPropertyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCategory == null) {
        break missingId;
      }

      id = R.id.tvRackRate;
      AppCompatTextView tvRackRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRackRate == null) {
        break missingId;
      }

      id = R.id.tvSCMRate;
      AppCompatTextView tvSCMRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSCMRate == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTicketSize;
      AppCompatTextView tvTicketSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSize == null) {
        break missingId;
      }

      id = R.id.tvVertical;
      AppCompatTextView tvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvVertical == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws a ClassCastException if the
      // root passed to bind is not a ConstraintLayout, because getRoot promises that type.
      return new FragmentROICalculatorBinding((ConstraintLayout) rootView, backbutton, btnBack,
          edtBSHRate, edtBranchRate, edtCBOApproval, edtRackRate, edtSCMRate, llBSHRate,
          llBranchRate, llBureauScore, llCeoApproval, llCustomerProfile, llLoanType,
          llPropertyCategory, llRackRate, llScmRate, llTicketSize, llTop, spinnerBureauScore,
          spinnerCustomerProfile, spinnerLoanType, spinnerPropertyCategory, spinnerTicketSize,
          toolbar, tvBSHRate, tvBranchRate, tvBureauScore, tvCBOApproval, tvCustomerProfile,
          tvLoanType, tvPropertyCategory, tvRackRate, tvSCMRate, tvState, tvTicketSize, tvVertical);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, and the views found before the failure are discarded with
    // the local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
