/*
 * Wraps the inflated tranche_dialoge_view layout so callers reach each child through a typed final
 * field instead of repeated lookups. The layout is a LinearLayout root holding four EditTexts,
 * four TextInputLayouts, two TextViews, an inner LinearLayout and an ImageView. An instance comes
 * either from inflate, which inflates the layout and then delegates to bind, or from bind called
 * directly on a view already inflated from that layout. bind looks up all twelve children in a
 * fixed order and builds the binding only when every one is found. The first missing child aborts
 * with a NullPointerException naming its resource.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TrancheDialogeViewBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText AccountHolderText;

  @NonNull
  public final TextInputLayout AccountHolderView;

  @NonNull
  public final EditText AccountNumberText;

  @NonNull
  public final TextInputLayout AccountNumberView;

  @NonNull
  public final TextInputLayout BankNameViewTranche;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised, so
   * Destination_Bank_text_ becomes DestinationBankText and its trailing underscore disappears.
   */
  @NonNull
  public final EditText DestinationBankText;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final TextView cancelT;

  @NonNull
  public final EditText ifscText;

  @NonNull
  public final TextInputLayout ifscView;

  @NonNull
  public final TextView updateT;

  @NonNull
  public final ImageView uplodeImageTranche;

  /**
   * Private, so instances come only through bind, which passes in views it has already found
   * non-null.
   */
  private TrancheDialogeViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText AccountHolderText, @NonNull TextInputLayout AccountHolderView,
      @NonNull EditText AccountNumberText, @NonNull TextInputLayout AccountNumberView,
      @NonNull TextInputLayout BankNameViewTranche, @NonNull EditText DestinationBankText,
      @NonNull LinearLayout addImage, @NonNull TextView cancelT, @NonNull EditText ifscText,
      @NonNull TextInputLayout ifscView, @NonNull TextView updateT,
      @NonNull ImageView uplodeImageTranche) {
    this.rootView = rootView;
    this.AccountHolderText = AccountHolderText;
    this.AccountHolderView = AccountHolderView;
    this.AccountNumberText = AccountNumberText;
    this.AccountNumberView = AccountNumberView;
    this.BankNameViewTranche = BankNameViewTranche;
    this.DestinationBankText = DestinationBankText;
    this.addImage = addImage;
    this.cancelT = cancelT;
    this.ifscText = ifscText;
    this.ifscView = ifscView;
    this.updateT = updateT;
    this.uplodeImageTranche = uplodeImageTranche;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes get no layout params from a container, and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static TrancheDialogeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrancheDialogeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the inflater
    // returns the layout root itself rather than parent. The parent, when given, still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.tranche_dialoge_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of tranche_dialoge_view: each id is searched among its
   * children and their subtrees, and the final cast throws ClassCastException for another root
   * type.
   */
  @NonNull
  public static TrancheDialogeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported: if both cancel_t and update_t are absent, the
    // message names cancel_t because it is checked first.
    missingId: {
      id = R.id.Account_holder_text;
      EditText AccountHolderText = ViewBindings.findChildViewById(rootView, id);
      if (AccountHolderText == null) {
        break missingId;
      }

      id = R.id.Account_holder_view;
      TextInputLayout AccountHolderView = ViewBindings.findChildViewById(rootView, id);
      if (AccountHolderView == null) {
        break missingId;
      }

      id = R.id.Account_number_text;
      EditText AccountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (AccountNumberText == null) {
        break missingId;
      }

      id = R.id.Account_number_view;
      TextInputLayout AccountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (AccountNumberView == null) {
        break missingId;
      }

      id = R.id.Bank_Name_view_tranche;
      TextInputLayout BankNameViewTranche = ViewBindings.findChildViewById(rootView, id);
      if (BankNameViewTranche == null) {
        break missingId;
      }

      id = R.id.Destination_Bank_text_;
      EditText DestinationBankText = ViewBindings.findChildViewById(rootView, id);
      if (DestinationBankText == null) {
        break missingId;
      }

      id = R.id.add_image;
      LinearLayout addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.cancel_t;
      TextView cancelT = ViewBindings.findChildViewById(rootView, id);
      if (cancelT == null) {
        break missingId;
      }

      id = R.id.ifsc_text;
      EditText ifscText = ViewBindings.findChildViewById(rootView, id);
      if (ifscText == null) {
        break missingId;
      }

      id = R.id.ifsc_view;
      TextInputLayout ifscView = ViewBindings.findChildViewById(rootView, id);
      if (ifscView == null) {
        break missingId;
      }

      id = R.id.update_t;
      TextView updateT = ViewBindings.findChildViewById(rootView, id);
      if (updateT == null) {
        break missingId;
      }

      id = R.id.uplode_image_tranche;
      ImageView uplodeImageTranche = ViewBindings.findChildViewById(rootView, id);
      if (uplodeImageTranche == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new TrancheDialogeViewBinding((LinearLayout) rootView, AccountHolderText,
          AccountHolderView, AccountNumberText, AccountNumberView, BankNameViewTranche,
          DestinationBankText, addImage, cancelT, ifscText, ifscView, updateT, uplodeImageTranche);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:id/name string; for example, the name ends in id/ifsc_view when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
