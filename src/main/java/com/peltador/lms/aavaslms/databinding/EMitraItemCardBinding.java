/*
 * Binds the e_mitra_item_card layout, whose root is a MaterialCardView, to typed final fields: two
 * LinearLayout views, four text views and the card itself. The inflate overloads produce the root
 * and hand it to bind. bind looks up five children, reuses the root as the card field, and either
 * constructs the binding or throws with the first missing ID.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.card.MaterialCardView;

public final class EMitraItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout EMitraCall;

  /**
   * Refers to the same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView EMitraCardView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout kioskButton;

  @NonNull
  public final TextView kioskId;

  @NonNull
  public final TextView kioskName;

  @NonNull
  public final TextView kioskShortName;

  private EMitraItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout EMitraCall, @NonNull MaterialCardView EMitraCardView,
      @NonNull TextView address, @NonNull LinearLayout kioskButton, @NonNull TextView kioskId,
      @NonNull TextView kioskName, @NonNull TextView kioskShortName) {
    this.rootView = rootView;
    this.EMitraCall = EMitraCall;
    this.EMitraCardView = EMitraCardView;
    this.address = address;
    this.kioskButton = kioskButton;
    this.kioskId = kioskId;
    this.kioskName = kioskName;
    this.kioskShortName = kioskShortName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EMitraItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; any parent given only provides layout params
   * unless attachToParent is true.
   */
  @NonNull
  public static EMitraItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e_mitra_item_card, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the card root; five children are looked up, and the card field comes from the
   * root itself.
   */
  @NonNull
  public static EMitraItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.E_Mitra_Call;
      LinearLayout EMitraCall = ViewBindings.findChildViewById(rootView, id);
      if (EMitraCall == null) {
        break missingId;
      }

      // No lookup and no break here, so id stays R.id.E_Mitra_Call; a root that is not a
      // MaterialCardView throws ClassCastException at this cast, before the address lookup, not
      // the missing-view exception.
      MaterialCardView EMitraCardView = (MaterialCardView) rootView;

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.kiosk_button;
      LinearLayout kioskButton = ViewBindings.findChildViewById(rootView, id);
      if (kioskButton == null) {
        break missingId;
      }

      id = R.id.kioskId;
      TextView kioskId = ViewBindings.findChildViewById(rootView, id);
      if (kioskId == null) {
        break missingId;
      }

      id = R.id.kiosk_Name;
      TextView kioskName = ViewBindings.findChildViewById(rootView, id);
      if (kioskName == null) {
        break missingId;
      }

      id = R.id.kiosk_short_Name;
      TextView kioskShortName = ViewBindings.findChildViewById(rootView, id);
      if (kioskShortName == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the root and once as EMitraCardView.
      return new EMitraItemCardBinding((MaterialCardView) rootView, EMitraCall, EMitraCardView,
          address, kioskButton, kioskId, kioskName, kioskShortName);
    }
    // For example, if kiosk_Name is missing, the lookups through kioskId succeed and id is
    // R.id.kiosk_Name. The message names that ID, and kiosk_short_Name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
