/*
 * Collects typed references to the views of the fragment_create_task2 layout so callers can use
 * them without looking each one up by id. Both inflate overloads go through the three-argument
 * inflate, which inflates the layout unattached, adds it to the parent if asked, and passes the
 * root to bind. bind resolves every id beneath that root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that resource. Only when every
 * lookup succeeds does it call the private constructor. The progress and toolbar entries are found
 * as plain Views and wrapped in their own binding objects before being stored.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is assigned once, in the constructor, and is final. A binding therefore always
 * points at the view objects found by the single bind call that created it, so a freshly inflated
 * tree needs a new binding instance.
 */
public final class FragmentCreateTask2Binding implements ViewBinding {
  /**
   * Top of the bound tree and the same View object that bind searched. It is private and reachable
   * only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the ids they were found by: underscores are dropped and the next letter is
   * capitalised, so app_bar gives appBar and edit_addr_1 gives editAddr1. Ids already written in
   * camel case, such as LoanProducate, keep their exact spelling, including the leading capital.
   */
  @NonNull
  public final RecyclerView LoanProducate;

  @NonNull
  public final TextView activeLoan;

  @NonNull
  public final TextView activeLoanCreate;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView baseBranch;

  @NonNull
  public final EditText category;

  @NonNull
  public final ToggleButton centerToggle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A second CoordinatorLayout, found by the coordinator id beneath the root. It is a separate
   * object from rootView even though both have the same type, so work done on one does not reach
   * the other.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout countdowntext;

  @NonNull
  public final TextView countdownview;

  /**
   * Typed as the TextInputLayout container rather than a text field, so entered text is read
   * through its getEditText() and not from this field directly. The same holds for leadNumber,
   * otp, sendcode1 and verifyCode1.
   */
  @NonNull
  public final TextInputLayout edit;

  @NonNull
  public final EditText editAadhaarCard;

  @NonNull
  public final EditText editAddr1;

  @NonNull
  public final EditText editAddr2;

  @NonNull
  public final EditText editAddrCity;

  /**
   * Unlike the other address fields, this is an AutoCompleteTextView, so an adapter of suggestions
   * can be attached to it. It still accepts typed text the way an EditText does.
   */
  @NonNull
  public final AutoCompleteTextView editAddrPin;

  @NonNull
  public final EditText editAddrState;

  @NonNull
  public final EditText editBranch;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editPanCard;

  @NonNull
  public final EditText editTown;

  /**
   * The ToggleButtons named with number words (one to eleven) and those named with ordinals or
   * positions (leftToggle, fifthToggle, fourteenToggle and the rest) each come from their own id.
   * Nothing in this class links one group to the other or keeps their checked states in step.
   */
  @NonNull
  public final ToggleButton eight;

  @NonNull
  public final ToggleButton eighthToggle;

  @NonNull
  public final ToggleButton eleven;

  @NonNull
  public final ToggleButton eleventhToggle;

  @NonNull
  public final TextView exceedLoc;

  @NonNull
  public final ToggleButton fifthToggle;

  @NonNull
  public final ToggleButton five;

  @NonNull
  public final LinearLayout followupDistance;

  @NonNull
  public final Button forward;

  @NonNull
  public final ToggleButton four;

  @NonNull
  public final ToggleButton fourteenToggle;

  @NonNull
  public final ToggleButton fourthToggle;

  @NonNull
  public final EditText latitudeLocationManualPart;

  @NonNull
  public final TextInputLayout leadNumber;

  @NonNull
  public final ToggleButton leftToggle;

  @NonNull
  public final EditText longitudeLocationManualPart;

  @NonNull
  public final TextView nearestBranch;

  @NonNull
  public final TextView nearestTown;

  @NonNull
  public final ToggleButton nine;

  @NonNull
  public final ToggleButton ninthToggle;

  @NonNull
  public final ToggleButton one;

  @NonNull
  public final TextInputLayout otp;

  @NonNull
  public final EditText otpNo;

  /**
   * This holds a ProgressIndicatorBinding rather than a View. The views under the progress id are
   * reached through that nested binding's own fields, and its root view is obtained from it.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final RecyclerView recyclerviewlist;

  @NonNull
  public final ToggleButton rightToggle;

  @NonNull
  public final TextView sendcode;

  @NonNull
  public final TextInputLayout sendcode1;

  @NonNull
  public final ToggleButton seven;

  @NonNull
  public final ToggleButton seventhToggle;

  /**
   * Kept as the ShimmerFrameLayout type from the shimmer library, so its animation controls can be
   * called without a cast at each use.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToggleButton six;

  @NonNull
  public final ToggleButton sixthToggle;

  /**
   * Typed as SwipeRefreshLayout, so callers can register a refresh listener and turn the
   * refreshing indicator off without casting.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ToggleButton ten;

  @NonNull
  public final ToggleButton tenthToggle;

  @NonNull
  public final ToggleButton thirteenToggle;

  @NonNull
  public final ToggleButton three;

  /**
   * Like progress, this is a nested ToolbarBinding built from the view with the toolbar id. The
   * toolbar's inner views are reached through that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView townPopulation;

  @NonNull
  public final ToggleButton twelvethToggle;

  @NonNull
  public final ToggleButton two;

  @NonNull
  public final LinearLayout verificationCode;

  @NonNull
  public final TextView verifyCode;

  @NonNull
  public final TextInputLayout verifyCode1;

  @NonNull
  public final LinearLayout viewcustomer;

  @NonNull
  public final TextView viewmore;

  /**
   * Private, so the only path to an instance is bind, which checks every argument for null first.
   * The parameter order matches the argument list in bind exactly. Many neighbouring parameters
   * share a type (ToggleButton, EditText, TextView), so swapping two would still compile but would
   * attach the wrong views to the fields.
   */
  private FragmentCreateTask2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView LoanProducate, @NonNull TextView activeLoan,
      @NonNull TextView activeLoanCreate, @NonNull AppBarLayout appBar,
      @NonNull TextView baseBranch, @NonNull EditText category,
      @NonNull ToggleButton centerToggle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout countdowntext,
      @NonNull TextView countdownview, @NonNull TextInputLayout edit,
      @NonNull EditText editAadhaarCard, @NonNull EditText editAddr1, @NonNull EditText editAddr2,
      @NonNull EditText editAddrCity, @NonNull AutoCompleteTextView editAddrPin,
      @NonNull EditText editAddrState, @NonNull EditText editBranch, @NonNull EditText editName,
      @NonNull EditText editNum, @NonNull EditText editPanCard, @NonNull EditText editTown,
      @NonNull ToggleButton eight, @NonNull ToggleButton eighthToggle, @NonNull ToggleButton eleven,
      @NonNull ToggleButton eleventhToggle, @NonNull TextView exceedLoc,
      @NonNull ToggleButton fifthToggle, @NonNull ToggleButton five,
      @NonNull LinearLayout followupDistance, @NonNull Button forward, @NonNull ToggleButton four,
      @NonNull ToggleButton fourteenToggle, @NonNull ToggleButton fourthToggle,
      @NonNull EditText latitudeLocationManualPart, @NonNull TextInputLayout leadNumber,
      @NonNull ToggleButton leftToggle, @NonNull EditText longitudeLocationManualPart,
      @NonNull TextView nearestBranch, @NonNull TextView nearestTown, @NonNull ToggleButton nine,
      @NonNull ToggleButton ninthToggle, @NonNull ToggleButton one, @NonNull TextInputLayout otp,
      @NonNull EditText otpNo, @NonNull ProgressIndicatorBinding progress,
      @NonNull RecyclerView recyclerviewlist, @NonNull ToggleButton rightToggle,
      @NonNull TextView sendcode, @NonNull TextInputLayout sendcode1,
      @NonNull ToggleButton seven, @NonNull ToggleButton seventhToggle,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToggleButton six,
      @NonNull ToggleButton sixthToggle, @NonNull SwipeRefreshLayout srl,
      @NonNull ToggleButton ten, @NonNull ToggleButton tenthToggle,
      @NonNull ToggleButton thirteenToggle, @NonNull ToggleButton three,
      @NonNull ToolbarBinding toolbar, @NonNull TextView townPopulation,
      @NonNull ToggleButton twelvethToggle, @NonNull ToggleButton two,
      @NonNull LinearLayout verificationCode, @NonNull TextView verifyCode,
      @NonNull TextInputLayout verifyCode1, @NonNull LinearLayout viewcustomer,
      @NonNull TextView viewmore) {
    // Plain one-to-one assignments with no checks or copying. The @NonNull guarantee rests
    // entirely on the null checks that bind performs before it calls this constructor.
    this.rootView = rootView;
    this.LoanProducate = LoanProducate;
    this.activeLoan = activeLoan;
    this.activeLoanCreate = activeLoanCreate;
    this.appBar = appBar;
    this.baseBranch = baseBranch;
    this.category = category;
    this.centerToggle = centerToggle;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.countdowntext = countdowntext;
    this.countdownview = countdownview;
    this.edit = edit;
    this.editAadhaarCard = editAadhaarCard;
    this.editAddr1 = editAddr1;
    this.editAddr2 = editAddr2;
    this.editAddrCity = editAddrCity;
    this.editAddrPin = editAddrPin;
    this.editAddrState = editAddrState;
    this.editBranch = editBranch;
    this.editName = editName;
    this.editNum = editNum;
    this.editPanCard = editPanCard;
    this.editTown = editTown;
    this.eight = eight;
    this.eighthToggle = eighthToggle;
    this.eleven = eleven;
    this.eleventhToggle = eleventhToggle;
    this.exceedLoc = exceedLoc;
    this.fifthToggle = fifthToggle;
    this.five = five;
    this.followupDistance = followupDistance;
    this.forward = forward;
    this.four = four;
    this.fourteenToggle = fourteenToggle;
    this.fourthToggle = fourthToggle;
    this.latitudeLocationManualPart = latitudeLocationManualPart;
    this.leadNumber = leadNumber;
    this.leftToggle = leftToggle;
    this.longitudeLocationManualPart = longitudeLocationManualPart;
    this.nearestBranch = nearestBranch;
    this.nearestTown = nearestTown;
    this.nine = nine;
    this.ninthToggle = ninthToggle;
    this.one = one;
    this.otp = otp;
    this.otpNo = otpNo;
    this.progress = progress;
    this.recyclerviewlist = recyclerviewlist;
    this.rightToggle = rightToggle;
    this.sendcode = sendcode;
    this.sendcode1 = sendcode1;
    this.seven = seven;
    this.seventhToggle = seventhToggle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.six = six;
    this.sixthToggle = sixthToggle;
    this.srl = srl;
    this.ten = ten;
    this.tenthToggle = tenthToggle;
    this.thirteenToggle = thirteenToggle;
    this.three = three;
    this.toolbar = toolbar;
    this.townPopulation = townPopulation;
    this.twelvethToggle = twelvethToggle;
    this.two = two;
    this.verificationCode = verificationCode;
    this.verifyCode = verifyCode;
    this.verifyCode1 = verifyCode1;
    this.viewcustomer = viewcustomer;
    this.viewmore = viewmore;
  }

  /**
   * Returns the CoordinatorLayout that bind received and cast. When the binding came from inflate,
   * this is the freshly inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that delegates with no parent and attachToParent false. With a null
   * parent, LayoutInflater cannot resolve the root's layout_ attributes against a container, so
   * the caller must supply layout parameters when it later adds the view.
   */
  @NonNull
  public static FragmentCreateTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by hand.
   * When it is false, parent may be null, or may be given only so that the root's layout
   * parameters are generated for that container type.
   */
  @NonNull
  public static FragmentCreateTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
    // needs the inflated root itself to search and to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_create_task2, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent. This happens before bind runs, so if
      // bind then throws, the partly used view is still attached to parent.
      parent.addView(root);
    }
    // The lookups and the construction happen in bind. This overload is reached both from inflate
    // and by callers that already hold an inflated view.
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as every id below can be found
   * beneath rootView with a matching view class. rootView itself must also be a CoordinatorLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static FragmentCreateTask2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A labelled block used as a single exit for every failed lookup. Each break jumps past the
    // return to the error path, with id still holding the lookup that failed. For example, if
    // LoanProducate, activeLoan and activeLoanCreate are found but app_bar is not, id equals
    // R.id.app_bar when the exception is built.
    missingId: {
      id = R.id.LoanProducate;
      // findChildViewById searches beneath rootView and casts the match to the declared variable
      // type. A view that has this id but a different class makes the assignment throw
      // ClassCastException rather than taking the missingId path.
      RecyclerView LoanProducate = ViewBindings.findChildViewById(rootView, id);
      if (LoanProducate == null) {
        break missingId;
      }

      id = R.id.activeLoan;
      TextView activeLoan = ViewBindings.findChildViewById(rootView, id);
      if (activeLoan == null) {
        break missingId;
      }

      id = R.id.activeLoanCreate;
      TextView activeLoanCreate = ViewBindings.findChildViewById(rootView, id);
      if (activeLoanCreate == null) {
        break missingId;
      }

      // The first id that differs in spelling from its field. The R.id constant follows the
      // resource name, so renaming the id in the layout resource means this line and the reported
      // name both change with it.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.baseBranch;
      TextView baseBranch = ViewBindings.findChildViewById(rootView, id);
      if (baseBranch == null) {
        break missingId;
      }

      id = R.id.category;
      EditText category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.centerToggle;
      ToggleButton centerToggle = ViewBindings.findChildViewById(rootView, id);
      if (centerToggle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Matches a descendant with the coordinator id, not the root. A tree whose only
      // CoordinatorLayout is the root would fail here, even though it passes the final cast.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.countdowntext;
      LinearLayout countdowntext = ViewBindings.findChildViewById(rootView, id);
      if (countdowntext == null) {
        break missingId;
      }

      id = R.id.countdownview;
      TextView countdownview = ViewBindings.findChildViewById(rootView, id);
      if (countdownview == null) {
        break missingId;
      }

      id = R.id.edit;
      TextInputLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_aadhaarCard;
      EditText editAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (editAadhaarCard == null) {
        break missingId;
      }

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
      AutoCompleteTextView editAddrPin = ViewBindings.findChildViewById(rootView, id);
      if (editAddrPin == null) {
        break missingId;
      }

      id = R.id.edit_addr_state;
      EditText editAddrState = ViewBindings.findChildViewById(rootView, id);
      if (editAddrState == null) {
        break missingId;
      }

      id = R.id.edit_branch;
      EditText editBranch = ViewBindings.findChildViewById(rootView, id);
      if (editBranch == null) {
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

      id = R.id.edit_panCard;
      EditText editPanCard = ViewBindings.findChildViewById(rootView, id);
      if (editPanCard == null) {
        break missingId;
      }

      id = R.id.edit_town;
      EditText editTown = ViewBindings.findChildViewById(rootView, id);
      if (editTown == null) {
        break missingId;
      }

      id = R.id.eight;
      ToggleButton eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eighthToggle;
      ToggleButton eighthToggle = ViewBindings.findChildViewById(rootView, id);
      if (eighthToggle == null) {
        break missingId;
      }

      id = R.id.eleven;
      ToggleButton eleven = ViewBindings.findChildViewById(rootView, id);
      if (eleven == null) {
        break missingId;
      }

      id = R.id.eleventhToggle;
      ToggleButton eleventhToggle = ViewBindings.findChildViewById(rootView, id);
      if (eleventhToggle == null) {
        break missingId;
      }

      id = R.id.exceedLoc;
      TextView exceedLoc = ViewBindings.findChildViewById(rootView, id);
      if (exceedLoc == null) {
        break missingId;
      }

      id = R.id.fifthToggle;
      ToggleButton fifthToggle = ViewBindings.findChildViewById(rootView, id);
      if (fifthToggle == null) {
        break missingId;
      }

      id = R.id.five;
      ToggleButton five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.followup_distance;
      LinearLayout followupDistance = ViewBindings.findChildViewById(rootView, id);
      if (followupDistance == null) {
        break missingId;
      }

      id = R.id.forward;
      Button forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.four;
      ToggleButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fourteenToggle;
      ToggleButton fourteenToggle = ViewBindings.findChildViewById(rootView, id);
      if (fourteenToggle == null) {
        break missingId;
      }

      id = R.id.fourthToggle;
      ToggleButton fourthToggle = ViewBindings.findChildViewById(rootView, id);
      if (fourthToggle == null) {
        break missingId;
      }

      id = R.id.latitude_location_manual_part;
      EditText latitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.leadNumber;
      TextInputLayout leadNumber = ViewBindings.findChildViewById(rootView, id);
      if (leadNumber == null) {
        break missingId;
      }

      id = R.id.leftToggle;
      ToggleButton leftToggle = ViewBindings.findChildViewById(rootView, id);
      if (leftToggle == null) {
        break missingId;
      }

      id = R.id.longitude_location_manual_part;
      EditText longitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.nearestBranch;
      TextView nearestBranch = ViewBindings.findChildViewById(rootView, id);
      if (nearestBranch == null) {
        break missingId;
      }

      id = R.id.nearestTown;
      TextView nearestTown = ViewBindings.findChildViewById(rootView, id);
      if (nearestTown == null) {
        break missingId;
      }

      id = R.id.nine;
      ToggleButton nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.ninthToggle;
      ToggleButton ninthToggle = ViewBindings.findChildViewById(rootView, id);
      if (ninthToggle == null) {
        break missingId;
      }

      id = R.id.one;
      ToggleButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.otp;
      TextInputLayout otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otp_no;
      EditText otpNo = ViewBindings.findChildViewById(rootView, id);
      if (otpNo == null) {
        break missingId;
      }

      // Looked up as a plain View because its contents are bound by ProgressIndicatorBinding, not
      // here. Only the presence of the progress id is checked at this step.
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Must run after the null check, since bind here receives the found view. The resulting
      // nested binding, not the raw view, is what gets passed to the constructor.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.recyclerviewlist;
      RecyclerView recyclerviewlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewlist == null) {
        break missingId;
      }

      id = R.id.rightToggle;
      ToggleButton rightToggle = ViewBindings.findChildViewById(rootView, id);
      if (rightToggle == null) {
        break missingId;
      }

      id = R.id.sendcode;
      TextView sendcode = ViewBindings.findChildViewById(rootView, id);
      if (sendcode == null) {
        break missingId;
      }

      id = R.id.sendcode1;
      TextInputLayout sendcode1 = ViewBindings.findChildViewById(rootView, id);
      if (sendcode1 == null) {
        break missingId;
      }

      id = R.id.seven;
      ToggleButton seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.seventhToggle;
      ToggleButton seventhToggle = ViewBindings.findChildViewById(rootView, id);
      if (seventhToggle == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.six;
      ToggleButton six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sixthToggle;
      ToggleButton sixthToggle = ViewBindings.findChildViewById(rootView, id);
      if (sixthToggle == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.ten;
      ToggleButton ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.tenthToggle;
      ToggleButton tenthToggle = ViewBindings.findChildViewById(rootView, id);
      if (tenthToggle == null) {
        break missingId;
      }

      id = R.id.thirteenToggle;
      ToggleButton thirteenToggle = ViewBindings.findChildViewById(rootView, id);
      if (thirteenToggle == null) {
        break missingId;
      }

      id = R.id.three;
      ToggleButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // Same pattern as progress: the presence of the toolbar id is checked as a plain View, and
      // its inner views are left to ToolbarBinding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any lookup failure inside ToolbarBinding.bind is raised from that call. Such a failure
      // does not go through the missingId path of this method, so the error message comes from the
      // nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.townPopulation;
      TextView townPopulation = ViewBindings.findChildViewById(rootView, id);
      if (townPopulation == null) {
        break missingId;
      }

      id = R.id.twelvethToggle;
      ToggleButton twelvethToggle = ViewBindings.findChildViewById(rootView, id);
      if (twelvethToggle == null) {
        break missingId;
      }

      id = R.id.two;
      ToggleButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.verification_code;
      LinearLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.verify_code;
      TextView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verify_code1;
      TextInputLayout verifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode1 == null) {
        break missingId;
      }

      id = R.id.viewcustomer;
      LinearLayout viewcustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewcustomer == null) {
        break missingId;
      }

      // The last lookup, so the whole chain of checks must pass before construction. In the worst
      // case, a tree missing only viewmore is searched for every id before the exception is
      // thrown.
      id = R.id.viewmore;
      TextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException here rather than with the
      // missing-view message.
      return new FragmentCreateTask2Binding((CoordinatorLayout) rootView, LoanProducate,
          activeLoan, activeLoanCreate, appBar, baseBranch, category, centerToggle,
          collapsingToolbar, coordinator, countdowntext, countdownview, edit, editAadhaarCard,
          editAddr1, editAddr2, editAddrCity, editAddrPin, editAddrState, editBranch, editName,
          editNum, editPanCard, editTown, eight, eighthToggle, eleven, eleventhToggle, exceedLoc,
          fifthToggle, five, followupDistance, forward, four, fourteenToggle, fourthToggle,
          latitudeLocationManualPart, leadNumber, leftToggle, longitudeLocationManualPart,
          nearestBranch, nearestTown, nine, ninthToggle, one, otp, otpNo, binding_progress,
          recyclerviewlist, rightToggle, sendcode, sendcode1, seven, seventhToggle,
          shimmerViewContainer, six, sixthToggle, srl, ten, tenthToggle, thirteenToggle, three,
          binding_toolbar, townPopulation, twelvethToggle, two, verificationCode, verifyCode,
          verifyCode1, viewcustomer, viewmore);
    }
    // Reached only through a break, so id names the first lookup that failed, in the order above.
    // getResourceName gives the full package:type/entry form, for example
    // com.peltador.lms.aavaslms:id/app_bar when the app_bar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // resource or inflation exception. Callers that want to recover from an incomplete layout must
    // catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
