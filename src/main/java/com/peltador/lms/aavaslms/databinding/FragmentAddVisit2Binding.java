/*
 * Holds typed references to every view the fragment_add_visit2 layout must contain, so callers
 * reach them as fields instead of repeated findViewById calls. Every instance comes from bind,
 * either called directly on an already inflated view or through one of the two inflate overloads,
 * which inflate the layout and then call bind. bind looks up each id beneath the root in a fixed
 * order. It wraps the roots of included layouts in their own binding classes and fails with a
 * NullPointerException naming the first id it cannot find. Once built, the object does not change:
 * every field is final and set once by the private constructor.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddVisit2Binding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; callers reach it through getRoot. It is the same
   * View object passed into bind, after a cast, so that view must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView addImage;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputLayout appliedLoanAmount;

  /**
   * Not a raw view: bind finds the included layout's root by R.id.branchContainer and stores the
   * BranchVisitBinding built from it, so that layout's child views are reached through this field.
   */
  @NonNull
  public final BranchVisitBinding branchContainer;

  @NonNull
  public final ToggleButton branchvisit;

  @NonNull
  public final ToggleButton builderVisit;

  @NonNull
  public final CheckBox cbVisitWithSenior;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A CoordinatorLayout found beneath the root by R.id.coordinator; because the lookup in bind
   * searches the root's children and their subtrees and not the root itself, this is a different
   * view from rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final CscOfficeVisitBinding cscOfficialLayout;

  @NonNull
  public final ToggleButton cscOfficialVisit;

  @NonNull
  public final ToggleButton cscVisit;

  @NonNull
  public final CscVisitBinding cscVisitLayout;

  @NonNull
  public final ToggleButton customerVisit;

  @NonNull
  public final AutoCompleteTextView dealCustomervisit;

  @NonNull
  public final RelativeLayout dealNumberView;

  /**
   * Holds the LpDsaVisitBinding built from the view with id dsaVisit, while the similarly named
   * dsaVisitButton field is a plain ToggleButton; the two are separate views.
   */
  @NonNull
  public final LpDsaVisitBinding dsaVisit;

  @NonNull
  public final ToggleButton dsaVisitButton;

  @NonNull
  public final ToggleButton eMitraVisit;

  @NonNull
  public final EMitraVisitBinding eMitraVisitLayout;

  @NonNull
  public final EditText editAddr1;

  @NonNull
  public final EditText editAddr2;

  @NonNull
  public final EditText editAddrCity;

  @NonNull
  public final AutoCompleteTextView editAddrPin;

  @NonNull
  public final EditText editAddrState;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText edtAppliedLoanAmount;

  @NonNull
  public final EditText edtTownName;

  @NonNull
  public final RecyclerView horizontalRecycleView;

  @NonNull
  public final TextView invalidDeal;

  @NonNull
  public final TextView invalidLoan;

  @NonNull
  public final ToggleButton leadProviderVisit;

  @NonNull
  public final LinearLayout llPhoneAndPhone;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final AutoCompleteTextView loanCustomervisit;

  @NonNull
  public final TextView loanNumber;

  @NonNull
  public final RelativeLayout loanNumberView;

  @NonNull
  public final LinearLayout lpContainer;

  @NonNull
  public final LpVisitBinding lpVisit;

  @NonNull
  public final MitraVisitBinding mitraContainer;

  @NonNull
  public final ToggleButton mitraVisit;

  @NonNull
  public final LinearLayout otherContainer;

  /**
   * Wraps the view with id progressBar in a ProgressIndicatorBinding, so this field is a binding
   * object and not the indicator view itself.
   */
  @NonNull
  public final ProgressIndicatorBinding progressBar;

  @NonNull
  public final RadioButton rdDeal;

  /**
   * bind finds rdDeal, rdGrp and rdLoan independently by id, so nothing here checks that the two
   * buttons are actually children of this group.
   */
  @NonNull
  public final RadioGroup rdGrp;

  @NonNull
  public final RadioButton rdLoan;

  @NonNull
  public final EditText remarksCustomervisit;

  @NonNull
  public final RelativeLayout rlDealNumber;

  @NonNull
  public final RelativeLayout rlLoanNumber;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextInputLayout tlAddressOne;

  @NonNull
  public final TextInputLayout tlAddressTwo;

  @NonNull
  public final TextInputLayout tlRemark;

  @NonNull
  public final TextInputLayout tlTownName;

  /**
   * Like the other binding-typed fields, this wraps an included layout; the toolbar view itself is
   * that binding's root, not this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TownVisitBinding townContainer;

  @NonNull
  public final ToggleButton townVisit;

  @NonNull
  public final TextView tvAmountNote;

  @NonNull
  public final TextView tvDealNumber;

  @NonNull
  public final TextView tvLoanNumber;

  @NonNull
  public final TextView viewButton;

  private FragmentAddVisit2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addImage, @NonNull LinearLayout addressView,
      @NonNull AppBarLayout appBar, @NonNull TextInputLayout appliedLoanAmount,
      @NonNull BranchVisitBinding branchContainer, @NonNull ToggleButton branchvisit,
      @NonNull ToggleButton builderVisit, @NonNull CheckBox cbVisitWithSenior,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatButton createButton, @NonNull CscOfficeVisitBinding cscOfficialLayout,
      @NonNull ToggleButton cscOfficialVisit, @NonNull ToggleButton cscVisit,
      @NonNull CscVisitBinding cscVisitLayout, @NonNull ToggleButton customerVisit,
      @NonNull AutoCompleteTextView dealCustomervisit, @NonNull RelativeLayout dealNumberView,
      @NonNull LpDsaVisitBinding dsaVisit, @NonNull ToggleButton dsaVisitButton,
      @NonNull ToggleButton eMitraVisit, @NonNull EMitraVisitBinding eMitraVisitLayout,
      @NonNull EditText editAddr1, @NonNull EditText editAddr2, @NonNull EditText editAddrCity,
      @NonNull AutoCompleteTextView editAddrPin, @NonNull EditText editAddrState,
      @NonNull EditText editName, @NonNull EditText editNum,
      @NonNull EditText edtAppliedLoanAmount, @NonNull EditText edtTownName,
      @NonNull RecyclerView horizontalRecycleView, @NonNull TextView invalidDeal,
      @NonNull TextView invalidLoan, @NonNull ToggleButton leadProviderVisit,
      @NonNull LinearLayout llPhoneAndPhone, @NonNull LinearLayout llPhoneNumber,
      @NonNull AutoCompleteTextView loanCustomervisit, @NonNull TextView loanNumber,
      @NonNull RelativeLayout loanNumberView, @NonNull LinearLayout lpContainer,
      @NonNull LpVisitBinding lpVisit, @NonNull MitraVisitBinding mitraContainer,
      @NonNull ToggleButton mitraVisit, @NonNull LinearLayout otherContainer,
      @NonNull ProgressIndicatorBinding progressBar, @NonNull RadioButton rdDeal,
      @NonNull RadioGroup rdGrp, @NonNull RadioButton rdLoan,
      @NonNull EditText remarksCustomervisit, @NonNull RelativeLayout rlDealNumber,
      @NonNull RelativeLayout rlLoanNumber, @NonNull SwipeRefreshLayout srl,
      @NonNull TextInputLayout tlAddressOne, @NonNull TextInputLayout tlAddressTwo,
      @NonNull TextInputLayout tlRemark, @NonNull TextInputLayout tlTownName,
      @NonNull ToolbarBinding toolbar, @NonNull TownVisitBinding townContainer,
      @NonNull ToggleButton townVisit, @NonNull TextView tvAmountNote,
      @NonNull TextView tvDealNumber, @NonNull TextView tvLoanNumber, @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.addressView = addressView;
    this.appBar = appBar;
    this.appliedLoanAmount = appliedLoanAmount;
    this.branchContainer = branchContainer;
    this.branchvisit = branchvisit;
    this.builderVisit = builderVisit;
    this.cbVisitWithSenior = cbVisitWithSenior;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.createButton = createButton;
    this.cscOfficialLayout = cscOfficialLayout;
    this.cscOfficialVisit = cscOfficialVisit;
    this.cscVisit = cscVisit;
    this.cscVisitLayout = cscVisitLayout;
    this.customerVisit = customerVisit;
    this.dealCustomervisit = dealCustomervisit;
    this.dealNumberView = dealNumberView;
    this.dsaVisit = dsaVisit;
    this.dsaVisitButton = dsaVisitButton;
    this.eMitraVisit = eMitraVisit;
    this.eMitraVisitLayout = eMitraVisitLayout;
    this.editAddr1 = editAddr1;
    this.editAddr2 = editAddr2;
    this.editAddrCity = editAddrCity;
    this.editAddrPin = editAddrPin;
    this.editAddrState = editAddrState;
    this.editName = editName;
    this.editNum = editNum;
    this.edtAppliedLoanAmount = edtAppliedLoanAmount;
    this.edtTownName = edtTownName;
    this.horizontalRecycleView = horizontalRecycleView;
    this.invalidDeal = invalidDeal;
    this.invalidLoan = invalidLoan;
    this.leadProviderVisit = leadProviderVisit;
    this.llPhoneAndPhone = llPhoneAndPhone;
    this.llPhoneNumber = llPhoneNumber;
    this.loanCustomervisit = loanCustomervisit;
    this.loanNumber = loanNumber;
    this.loanNumberView = loanNumberView;
    this.lpContainer = lpContainer;
    this.lpVisit = lpVisit;
    this.mitraContainer = mitraContainer;
    this.mitraVisit = mitraVisit;
    this.otherContainer = otherContainer;
    this.progressBar = progressBar;
    this.rdDeal = rdDeal;
    this.rdGrp = rdGrp;
    this.rdLoan = rdLoan;
    this.remarksCustomervisit = remarksCustomervisit;
    this.rlDealNumber = rlDealNumber;
    this.rlLoanNumber = rlLoanNumber;
    this.srl = srl;
    this.tlAddressOne = tlAddressOne;
    this.tlAddressTwo = tlAddressTwo;
    this.tlRemark = tlRemark;
    this.tlTownName = tlTownName;
    this.toolbar = toolbar;
    this.townContainer = townContainer;
    this.townVisit = townVisit;
    this.tvAmountNote = tvAmountNote;
    this.tvDealNumber = tvDealNumber;
    this.tvLoanNumber = tvLoanNumber;
    this.viewButton = viewButton;
  }

  /**
   * Returns the CoordinatorLayout that bind received; it is the same object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent,
   * LayoutInflater has no ViewGroup to build layout params from, so layout_ attributes on the
   * layout's root element are not applied at this point.
   */
  @NonNull
  public static FragmentAddVisit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_add_visit2 and binds it. parent may be null only when attachToParent is
   * false; passing true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentAddVisit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so here parent
    // only supplies layout params and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_add_visit2, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the inflated
    // tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so lookups start from this layout's own
    // top-level view.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree. Each id is looked up with
   * ViewBindings.findChildViewById, which searches the children of rootView and their subtrees. If
   * rootView is not a ViewGroup, the first lookup returns null and the method fails on addImage.
   * Views for included layouts are passed to their own binding's bind before the next id is tried,
   * and rootView is cast to CoordinatorLayout only after every lookup succeeds.
   */
  @NonNull
  public static FragmentAddVisit2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed check jump to the same error path below. The only normal
    // exit from the block is the return at its end, so the code after it runs only after a break.
    missingId: {
      // id is assigned before each lookup so that, at the moment of a break, it holds exactly the
      // id that was just not found. For example, if addImage exists but addressView does not, the
      // break happens with id equal to R.id.addressView and the error names that id.
      id = R.id.addImage;
      AppCompatTextView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.addressView;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appliedLoanAmount;
      TextInputLayout appliedLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (appliedLoanAmount == null) {
        break missingId;
      }

      id = R.id.branchContainer;
      // Included layouts are first fetched as a plain View and converted afterwards; the null
      // check comes first so the nested bind call is only reached with a found view.
      View branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }
      // The trailing underscore separates the nested binding from the raw view variable of the
      // same name; the binding, not the raw view, is what the constructor receives.
      BranchVisitBinding branchContainer_ = BranchVisitBinding.bind(branchContainer);

      id = R.id.branchvisit;
      ToggleButton branchvisit = ViewBindings.findChildViewById(rootView, id);
      if (branchvisit == null) {
        break missingId;
      }

      id = R.id.builder_visit;
      ToggleButton builderVisit = ViewBindings.findChildViewById(rootView, id);
      if (builderVisit == null) {
        break missingId;
      }

      id = R.id.cb_visit_with_senior;
      CheckBox cbVisitWithSenior = ViewBindings.findChildViewById(rootView, id);
      if (cbVisitWithSenior == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Searched beneath rootView like every other id, so a root CoordinatorLayout carrying this
      // id would not satisfy the lookup; a descendant with this id is required.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.createButton;
      AppCompatButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.csc_official_layout;
      View cscOfficialLayout = ViewBindings.findChildViewById(rootView, id);
      if (cscOfficialLayout == null) {
        break missingId;
      }
      // Same pattern as branchContainer: the found view is handed to CscOfficeVisitBinding.bind,
      // and only its result is kept.
      CscOfficeVisitBinding cscOfficialLayout_ = CscOfficeVisitBinding.bind(cscOfficialLayout);

      id = R.id.csc_official_visit;
      ToggleButton cscOfficialVisit = ViewBindings.findChildViewById(rootView, id);
      if (cscOfficialVisit == null) {
        break missingId;
      }

      id = R.id.csc_visit;
      ToggleButton cscVisit = ViewBindings.findChildViewById(rootView, id);
      if (cscVisit == null) {
        break missingId;
      }

      id = R.id.csc_visit_layout;
      View cscVisitLayout = ViewBindings.findChildViewById(rootView, id);
      if (cscVisitLayout == null) {
        break missingId;
      }
      CscVisitBinding cscVisitLayout_ = CscVisitBinding.bind(cscVisitLayout);

      id = R.id.customer_visit;
      ToggleButton customerVisit = ViewBindings.findChildViewById(rootView, id);
      if (customerVisit == null) {
        break missingId;
      }

      id = R.id.deal_customervisit;
      AutoCompleteTextView dealCustomervisit = ViewBindings.findChildViewById(rootView, id);
      if (dealCustomervisit == null) {
        break missingId;
      }

      id = R.id.dealNumberView;
      RelativeLayout dealNumberView = ViewBindings.findChildViewById(rootView, id);
      if (dealNumberView == null) {
        break missingId;
      }

      id = R.id.dsaVisit;
      View dsaVisit = ViewBindings.findChildViewById(rootView, id);
      if (dsaVisit == null) {
        break missingId;
      }
      LpDsaVisitBinding dsaVisit_ = LpDsaVisitBinding.bind(dsaVisit);

      id = R.id.dsa_visit_button;
      ToggleButton dsaVisitButton = ViewBindings.findChildViewById(rootView, id);
      if (dsaVisitButton == null) {
        break missingId;
      }

      id = R.id.e_mitra_visit;
      ToggleButton eMitraVisit = ViewBindings.findChildViewById(rootView, id);
      if (eMitraVisit == null) {
        break missingId;
      }

      id = R.id.e_mitra_visit_layout;
      View eMitraVisitLayout = ViewBindings.findChildViewById(rootView, id);
      if (eMitraVisitLayout == null) {
        break missingId;
      }
      EMitraVisitBinding eMitraVisitLayout_ = EMitraVisitBinding.bind(eMitraVisitLayout);

      id = R.id.edit_addr_1;
      EditText editAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr1 == null) {
        break missingId;
      }

      id = R.id.edit_addr_2;
      EditText editAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr2 == null) {
        break missingId;
      }

      id = R.id.edit_addr_city;
      EditText editAddrCity = ViewBindings.findChildViewById(rootView, id);
      if (editAddrCity == null) {
        break missingId;
      }

      id = R.id.edit_addr_pin;
      // Looked up as AutoCompleteTextView, unlike the neighbouring address fields.
      // findChildViewById is generic and the cast to the declared type happens at this assignment,
      // so a view of another class under this id fails here with a ClassCastException rather than
      // with the missing-view error.
      AutoCompleteTextView editAddrPin = ViewBindings.findChildViewById(rootView, id);
      if (editAddrPin == null) {
        break missingId;
      }

      id = R.id.edit_addr_state;
      EditText editAddrState = ViewBindings.findChildViewById(rootView, id);
      if (editAddrState == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edtAppliedLoanAmount;
      EditText edtAppliedLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAppliedLoanAmount == null) {
        break missingId;
      }

      id = R.id.edtTownName;
      EditText edtTownName = ViewBindings.findChildViewById(rootView, id);
      if (edtTownName == null) {
        break missingId;
      }

      id = R.id.horizontalRecycleView;
      RecyclerView horizontalRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycleView == null) {
        break missingId;
      }

      id = R.id.invalidDeal;
      TextView invalidDeal = ViewBindings.findChildViewById(rootView, id);
      if (invalidDeal == null) {
        break missingId;
      }

      id = R.id.invalidLoan;
      TextView invalidLoan = ViewBindings.findChildViewById(rootView, id);
      if (invalidLoan == null) {
        break missingId;
      }

      id = R.id.leadProvider_visit;
      ToggleButton leadProviderVisit = ViewBindings.findChildViewById(rootView, id);
      if (leadProviderVisit == null) {
        break missingId;
      }

      id = R.id.llPhoneAndPhone;
      LinearLayout llPhoneAndPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneAndPhone == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.loan_customervisit;
      AutoCompleteTextView loanCustomervisit = ViewBindings.findChildViewById(rootView, id);
      if (loanCustomervisit == null) {
        break missingId;
      }

      id = R.id.loan_number;
      TextView loanNumber = ViewBindings.findChildViewById(rootView, id);
      if (loanNumber == null) {
        break missingId;
      }

      id = R.id.loanNumberView;
      RelativeLayout loanNumberView = ViewBindings.findChildViewById(rootView, id);
      if (loanNumberView == null) {
        break missingId;
      }

      id = R.id.lpContainer;
      LinearLayout lpContainer = ViewBindings.findChildViewById(rootView, id);
      if (lpContainer == null) {
        break missingId;
      }

      id = R.id.lpVisit;
      View lpVisit = ViewBindings.findChildViewById(rootView, id);
      if (lpVisit == null) {
        break missingId;
      }
      LpVisitBinding lpVisit_ = LpVisitBinding.bind(lpVisit);

      id = R.id.mitraContainer;
      View mitraContainer = ViewBindings.findChildViewById(rootView, id);
      if (mitraContainer == null) {
        break missingId;
      }
      MitraVisitBinding mitraContainer_ = MitraVisitBinding.bind(mitraContainer);

      id = R.id.mitra_visit;
      ToggleButton mitraVisit = ViewBindings.findChildViewById(rootView, id);
      if (mitraVisit == null) {
        break missingId;
      }

      id = R.id.otherContainer;
      LinearLayout otherContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressIndicatorBinding progressBar_ = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.rdDeal;
      RadioButton rdDeal = ViewBindings.findChildViewById(rootView, id);
      if (rdDeal == null) {
        break missingId;
      }

      id = R.id.rdGrp;
      // The order of lookups decides which id is reported: rdDeal is checked before rdGrp and
      // rdLoan, so if all three are absent the message names rdDeal.
      RadioGroup rdGrp = ViewBindings.findChildViewById(rootView, id);
      if (rdGrp == null) {
        break missingId;
      }

      id = R.id.rdLoan;
      RadioButton rdLoan = ViewBindings.findChildViewById(rootView, id);
      if (rdLoan == null) {
        break missingId;
      }

      id = R.id.remarks_customervisit;
      EditText remarksCustomervisit = ViewBindings.findChildViewById(rootView, id);
      if (remarksCustomervisit == null) {
        break missingId;
      }

      id = R.id.rlDealNumber;
      RelativeLayout rlDealNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDealNumber == null) {
        break missingId;
      }

      id = R.id.rlLoanNumber;
      RelativeLayout rlLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlLoanNumber == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tlAddressOne;
      TextInputLayout tlAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressOne == null) {
        break missingId;
      }

      id = R.id.tlAddressTwo;
      TextInputLayout tlAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressTwo == null) {
        break missingId;
      }

      id = R.id.tlRemark;
      TextInputLayout tlRemark = ViewBindings.findChildViewById(rootView, id);
      if (tlRemark == null) {
        break missingId;
      }

      id = R.id.tlTownName;
      TextInputLayout tlTownName = ViewBindings.findChildViewById(rootView, id);
      if (tlTownName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // toolbar_ is what the constructor receives; the raw toolbar View is not stored in any
      // field.
      ToolbarBinding toolbar_ = ToolbarBinding.bind(toolbar);

      id = R.id.townContainer;
      View townContainer = ViewBindings.findChildViewById(rootView, id);
      if (townContainer == null) {
        break missingId;
      }
      TownVisitBinding townContainer_ = TownVisitBinding.bind(townContainer);

      id = R.id.town_visit;
      ToggleButton townVisit = ViewBindings.findChildViewById(rootView, id);
      if (townVisit == null) {
        break missingId;
      }

      id = R.id.tvAmountNote;
      TextView tvAmountNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNote == null) {
        break missingId;
      }

      id = R.id.tvDealNumber;
      TextView tvDealNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNumber == null) {
        break missingId;
      }

      id = R.id.tvLoanNumber;
      TextView tvLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanNumber == null) {
        break missingId;
      }

      id = R.id.viewButton;
      // Last lookup; reaching the return below means every id above was found and every nested
      // binding was built.
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens here, after all lookups, so a root of another type
      // can pass every search and then fail with a ClassCastException instead of the missing-view
      // error.
      return new FragmentAddVisit2Binding((CoordinatorLayout) rootView, addImage, addressView,
          appBar, appliedLoanAmount, branchContainer_, branchvisit, builderVisit, cbVisitWithSenior,
          collapsingToolbar, coordinator, createButton, cscOfficialLayout_, cscOfficialVisit,
          cscVisit, cscVisitLayout_, customerVisit, dealCustomervisit, dealNumberView, dsaVisit_,
          dsaVisitButton, eMitraVisit, eMitraVisitLayout_, editAddr1, editAddr2, editAddrCity,
          editAddrPin, editAddrState, editName, editNum, edtAppliedLoanAmount, edtTownName,
          horizontalRecycleView, invalidDeal, invalidLoan, leadProviderVisit, llPhoneAndPhone,
          llPhoneNumber, loanCustomervisit, loanNumber, loanNumberView, lpContainer, lpVisit_,
          mitraContainer_, mitraVisit, otherContainer, progressBar_, rdDeal, rdGrp, rdLoan,
          remarksCustomervisit, rlDealNumber, rlLoanNumber, srl, tlAddressOne, tlAddressTwo, tlRemark,
          tlTownName, toolbar_, townContainer_, townVisit, tvAmountNote, tvDealNumber, tvLoanNumber,
          viewButton);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable; Resources.getResourceName throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here rather than returning null, so callers get either a complete binding
    // or an exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
