/*
 * Gives typed access to the views of the fragment_incentive_screen layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds fourteen required
 * children by id, wraps the progress view in a ProgressIndicatorBinding, and hands everything to
 * the private constructor. Each field mirrors an id with its underscores dropped and the following
 * letter upper-cased, so R.id.Loan_Customer_name becomes LoanCustomerName and R.id.nodata_image
 * becomes nodataImage. A missing id ends bind with a NullPointerException naming it.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Instances cannot change after construction, and they come only from bind through the private
 * constructor.
 */
public final class FragmentIncentiveScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActualSanctIncentiveAmount;

  @NonNull
  public final RecyclerView IncentiveList;

  @NonNull
  public final TextView LoanCustomerName;

  @NonNull
  public final LinearLayout MainUILayout;

  @NonNull
  public final TextView MegaIncentiveAmount;

  @NonNull
  public final TextView MegaReleaseAmount;

  @NonNull
  public final TextView NormalIncentiveAmount;

  @NonNull
  public final TextView NormalReleaseAmount;

  @NonNull
  public final Spinner SpinnerMonth;

  @NonNull
  public final Spinner SpinnerYear;

  @NonNull
  public final TextView TargetAmount;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  /**
   * A nested binding built from the view with id progress, not the view itself.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  private FragmentIncentiveScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActualSanctIncentiveAmount, @NonNull RecyclerView IncentiveList,
      @NonNull TextView LoanCustomerName, @NonNull LinearLayout MainUILayout,
      @NonNull TextView MegaIncentiveAmount, @NonNull TextView MegaReleaseAmount,
      @NonNull TextView NormalIncentiveAmount, @NonNull TextView NormalReleaseAmount,
      @NonNull Spinner SpinnerMonth, @NonNull Spinner SpinnerYear, @NonNull TextView TargetAmount,
      @NonNull LinearLayout nodata, @NonNull ImageView nodataImage,
      @NonNull ProgressIndicatorBinding progress) {
    this.rootView = rootView;
    this.ActualSanctIncentiveAmount = ActualSanctIncentiveAmount;
    this.IncentiveList = IncentiveList;
    this.LoanCustomerName = LoanCustomerName;
    this.MainUILayout = MainUILayout;
    this.MegaIncentiveAmount = MegaIncentiveAmount;
    this.MegaReleaseAmount = MegaReleaseAmount;
    this.NormalIncentiveAmount = NormalIncentiveAmount;
    this.NormalReleaseAmount = NormalReleaseAmount;
    this.SpinnerMonth = SpinnerMonth;
    this.SpinnerYear = SpinnerYear;
    this.TargetAmount = TargetAmount;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentIncentiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, because LayoutInflater with true would return the parent,
    // and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_incentive_screen, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncentiveScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so after a break it names the view that was missing. The
    // order of the lookups decides which absent view is reported first.
    missingId: {
      id = R.id.ActualSanct_Incentive_Amount;
      TextView ActualSanctIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (ActualSanctIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.IncentiveList;
      RecyclerView IncentiveList = ViewBindings.findChildViewById(rootView, id);
      if (IncentiveList == null) {
        break missingId;
      }

      // Example: if the two lookups above succeed and Loan_Customer_name is absent, id holds
      // R.id.Loan_Customer_name at the break, and the message ends with a name of the form
      // package:id/Loan_Customer_name.
      id = R.id.Loan_Customer_name;
      TextView LoanCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (LoanCustomerName == null) {
        break missingId;
      }

      id = R.id.Main_UI_Layout;
      LinearLayout MainUILayout = ViewBindings.findChildViewById(rootView, id);
      if (MainUILayout == null) {
        break missingId;
      }

      id = R.id.Mega_Incentive_Amount;
      TextView MegaIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (MegaIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.Mega_Release_Amount;
      TextView MegaReleaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (MegaReleaseAmount == null) {
        break missingId;
      }

      id = R.id.Normal_Incentive_Amount;
      TextView NormalIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (NormalIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.Normal_Release_Amount;
      TextView NormalReleaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (NormalReleaseAmount == null) {
        break missingId;
      }

      id = R.id.SpinnerMonth;
      Spinner SpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerMonth == null) {
        break missingId;
      }

      id = R.id.SpinnerYear;
      Spinner SpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerYear == null) {
        break missingId;
      }

      id = R.id.Target_Amount;
      TextView TargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (TargetAmount == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View because only the nested binding is stored, and the nested bind
      // runs only after the null check passes.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      // Reached only when all fourteen lookups succeed. A root other than a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentIncentiveScreenBinding((LinearLayout) rootView,
          ActualSanctIncentiveAmount, IncentiveList, LoanCustomerName, MainUILayout,
          MegaIncentiveAmount, MegaReleaseAmount, NormalIncentiveAmount, NormalReleaseAmount,
          SpinnerMonth, SpinnerYear, TargetAmount, nodata, nodataImage, binding_progress);
    }
    // getResourceName converts the numeric id left by the break into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
