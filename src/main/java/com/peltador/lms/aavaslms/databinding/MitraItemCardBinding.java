/*
 * Binds the mitra_item_card layout, whose root is a CardView. bind looks up five child views by
 * id, reuses the root itself as MitraCardView, and passes them to the private constructor. The
 * first missing id stops the lookups and ends in a NullPointerException naming it, so a returned
 * binding holds no nulls.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MitraItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView MitraCall;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CardView MitraCardView;

  @NonNull
  public final TextView MitraMobile;

  @NonNull
  public final TextView MitraName;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class
   * under this id or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView MitraProfImage;

  @NonNull
  public final TextView lpCode;

  private MitraItemCardBinding(@NonNull CardView rootView, @NonNull ImageView MitraCall,
      @NonNull CardView MitraCardView, @NonNull TextView MitraMobile, @NonNull TextView MitraName,
      @NonNull CircleImageView MitraProfImage, @NonNull TextView lpCode) {
    this.rootView = rootView;
    this.MitraCall = MitraCall;
    this.MitraCardView = MitraCardView;
    this.MitraMobile = MitraMobile;
    this.MitraName = MitraName;
    this.MitraProfImage = MitraProfImage;
    this.lpCode = lpCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MitraItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitraItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mitra_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitraItemCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Mitra_Call;
      ImageView MitraCall = ViewBindings.findChildViewById(rootView, id);
      if (MitraCall == null) {
        break missingId;
      }

      // The root doubles as MitraCardView with no id lookup, so it can never be the missing view;
      // the cast throws ClassCastException if the root is not a CardView. For example, a layout
      // missing Mitra_Call breaks out before this cast is reached.
      CardView MitraCardView = (CardView) rootView;

      id = R.id.Mitra_Mobile;
      TextView MitraMobile = ViewBindings.findChildViewById(rootView, id);
      if (MitraMobile == null) {
        break missingId;
      }

      id = R.id.Mitra_Name;
      TextView MitraName = ViewBindings.findChildViewById(rootView, id);
      if (MitraName == null) {
        break missingId;
      }

      id = R.id.Mitra_ProfImage;
      CircleImageView MitraProfImage = ViewBindings.findChildViewById(rootView, id);
      if (MitraProfImage == null) {
        break missingId;
      }

      id = R.id.lp_Code;
      TextView lpCode = ViewBindings.findChildViewById(rootView, id);
      if (lpCode == null) {
        break missingId;
      }

      // rootView and MitraCardView passed here are the same CardView.
      return new MitraItemCardBinding((CardView) rootView, MitraCall, MitraCardView, MitraMobile,
          MitraName, MitraProfImage, lpCode);
    }
    // id is whichever of the five lookups broke out, for example R.id.lp_Code if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
