/*
 * Binds the operational_health_address_row layout: a LinearLayout root with five TextInputLayouts
 * and two TextViews, cancel_s and update_s. Each TextInputLayout is paired with an EditText whose
 * id adds a _text suffix. inflate builds the tree and passes it to bind, which looks the twelve
 * children up by id one by one and constructs the binding only when all are found. Every public
 * field is then non-null; the first missing id ends the lookup with a NullPointerException naming
 * it.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

public final class OperationalHealthAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextInputLayout field has an EditText partner, such as address1 with address1Text. The
   * partner is bound from its own id rather than taken from the TextInputLayout, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final TextInputLayout address1;

  @NonNull
  public final EditText address1Text;

  @NonNull
  public final TextInputLayout address2;

  @NonNull
  public final EditText address2Text;

  @NonNull
  public final TextInputLayout address3;

  @NonNull
  public final EditText address3Text;

  @NonNull
  public final TextView cancelS;

  @NonNull
  public final TextInputLayout landmark;

  @NonNull
  public final EditText landmarkText;

  @NonNull
  public final TextInputLayout pincode;

  @NonNull
  public final EditText pincodeText;

  @NonNull
  public final TextView updateS;

  /**
   * Private, and only bind calls it. TextInputLayout and EditText parameters alternate, and
   * several share a type, so a reordered call in bind would compile yet bind the wrong views.
   */
  private OperationalHealthAddressRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout address1, @NonNull EditText address1Text,
      @NonNull TextInputLayout address2, @NonNull EditText address2Text,
      @NonNull TextInputLayout address3, @NonNull EditText address3Text, @NonNull TextView cancelS,
      @NonNull TextInputLayout landmark, @NonNull EditText landmarkText,
      @NonNull TextInputLayout pincode, @NonNull EditText pincodeText, @NonNull TextView updateS) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Text = address1Text;
    this.address2 = address2;
    this.address2Text = address2Text;
    this.address3 = address3;
    this.address3Text = address3Text;
    this.cancelS = cancelS;
    this.landmark = landmark;
    this.landmarkText = landmarkText;
    this.pincode = pincode;
    this.pincodeText = pincodeText;
    this.updateS = updateS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationalHealthAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationalHealthAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row root, with layout parameters taken from
    // parent when one is given. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.operational_health_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationalHealthAddressRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.address1;
      // Lookups run in alphabetical order of id. A view found under this id but of a different
      // class fails with ClassCastException on assignment rather than breaking out.
      TextInputLayout address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address1_text;
      EditText address1Text = ViewBindings.findChildViewById(rootView, id);
      if (address1Text == null) {
        break missingId;
      }

      id = R.id.address2;
      TextInputLayout address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_text;
      EditText address2Text = ViewBindings.findChildViewById(rootView, id);
      if (address2Text == null) {
        break missingId;
      }

      id = R.id.address3;
      TextInputLayout address3 = ViewBindings.findChildViewById(rootView, id);
      if (address3 == null) {
        break missingId;
      }

      id = R.id.address3_text;
      EditText address3Text = ViewBindings.findChildViewById(rootView, id);
      if (address3Text == null) {
        break missingId;
      }

      id = R.id.cancel_s;
      TextView cancelS = ViewBindings.findChildViewById(rootView, id);
      if (cancelS == null) {
        break missingId;
      }

      id = R.id.landmark;
      TextInputLayout landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.landmark_text;
      EditText landmarkText = ViewBindings.findChildViewById(rootView, id);
      if (landmarkText == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextInputLayout pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pincode_text;
      EditText pincodeText = ViewBindings.findChildViewById(rootView, id);
      if (pincodeText == null) {
        break missingId;
      }

      id = R.id.update_s;
      TextView updateS = ViewBindings.findChildViewById(rootView, id);
      if (updateS == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OperationalHealthAddressRowBinding((LinearLayout) rootView, address1, address1Text,
          address2, address2Text, address3, address3Text, cancelS, landmark, landmarkText, pincode,
          pincodeText, updateS);
    }
    // Example: with landmark_text absent, the eight earlier lookups succeed, id keeps
    // landmark_text, and the exception message names it. Later views such as pincode are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
