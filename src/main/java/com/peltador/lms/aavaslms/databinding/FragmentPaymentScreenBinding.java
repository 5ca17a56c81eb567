/*
 * Binds the fragment_payment_screen layout. inflate builds the tree, and bind finds and checks ten
 * children in a fixed order, then stores them, with the progress include wrapped in its own
 * ProgressIndicatorBinding. A missing child stops binding at the first absent id and raises an
 * error naming it.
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
 * Created only through inflate or bind; the fields are final and point into one view tree, so a
 * new tree needs a new binding.
 */
public final class FragmentPaymentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitals of their ids after removing underscores, so Advance_in_Books
   * becomes AdvanceInBooks and Net_of_Advance_Payable becomes NetOfAdvancePayable, unlike the
   * lower-case first letter usual for fields.
   */
  @NonNull
  public final TextView AdvanceInBooks;

  @NonNull
  public final LinearLayout MainUILayout;

  @NonNull
  public final TextView NetIncentiveAfter;

  @NonNull
  public final TextView NetOfAdvancePayable;

  @NonNull
  public final Spinner SpinnerMonth;

  @NonNull
  public final Spinner SpinnerYear;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final RecyclerView paymentList;

  /**
   * Nested binding for the included progress view rather than the view itself.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  private FragmentPaymentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AdvanceInBooks, @NonNull LinearLayout MainUILayout,
      @NonNull TextView NetIncentiveAfter, @NonNull TextView NetOfAdvancePayable,
      @NonNull Spinner SpinnerMonth, @NonNull Spinner SpinnerYear, @NonNull LinearLayout nodata,
      @NonNull ImageView nodataImage, @NonNull RecyclerView paymentList,
      @NonNull ProgressIndicatorBinding progress) {
    this.rootView = rootView;
    this.AdvanceInBooks = AdvanceInBooks;
    this.MainUILayout = MainUILayout;
    this.NetIncentiveAfter = NetIncentiveAfter;
    this.NetOfAdvancePayable = NetOfAdvancePayable;
    this.SpinnerMonth = SpinnerMonth;
    this.SpinnerYear = SpinnerYear;
    this.nodata = nodata;
    this.nodataImage = nodataImage;
    this.paymentList = paymentList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent; the
    // parent only shapes layout parameters. Passing attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.fragment_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Control leaves this block only through a break, with id set to the first view not found; a
    // full pass returns from inside it. For example, id stays R.id.SpinnerYear when SpinnerMonth
    // is found but SpinnerYear is not.
    missingId: {
      id = R.id.Advance_in_Books;
      TextView AdvanceInBooks = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceInBooks == null) {
        break missingId;
      }

      id = R.id.Main_UI_Layout;
      LinearLayout MainUILayout = ViewBindings.findChildViewById(rootView, id);
      if (MainUILayout == null) {
        break missingId;
      }

      id = R.id.Net_Incentive_After;
      TextView NetIncentiveAfter = ViewBindings.findChildViewById(rootView, id);
      if (NetIncentiveAfter == null) {
        break missingId;
      }

      id = R.id.Net_of_Advance_Payable;
      TextView NetOfAdvancePayable = ViewBindings.findChildViewById(rootView, id);
      if (NetOfAdvancePayable == null) {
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

      id = R.id.paymentList;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The progress include is checked like the others, then handed to its own binding's bind
      // before construction.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException
      // after all ids were found.
      return new FragmentPaymentScreenBinding((LinearLayout) rootView, AdvanceInBooks, MainUILayout,
          NetIncentiveAfter, NetOfAdvancePayable, SpinnerMonth, SpinnerYear, nodata, nodataImage,
          paymentList, binding_progress);
    }
    // Turns the id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
