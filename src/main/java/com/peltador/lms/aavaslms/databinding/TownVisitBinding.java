/*
 * Binds the town_visit layout, a RelativeLayout root holding five EditText fields for branch name,
 * latitude, longitude, town name and pincode. inflate builds the tree, attaches it if asked and
 * passes it to bind. bind resolves the five ids in a fixed order and builds the instance only if
 * all of them exist. Otherwise it throws, naming the first one missing.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class TownVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText brchName;

  /**
   * Latitude and longitude are plain EditText views, so their values come back as text from
   * getText, and any numeric parsing or range check is left to the caller.
   */
  @NonNull
  public final EditText townLatitudeLocationManualPart;

  @NonNull
  public final EditText townLongitudeLocationManualPart;

  @NonNull
  public final EditText townName;

  /**
   * Also an EditText, so the pincode is read as text and not as a number.
   */
  @NonNull
  public final EditText townPincode;

  /**
   * Private, so instances come only from bind after all five views are found non-null.
   */
  private TownVisitBinding(@NonNull RelativeLayout rootView, @NonNull EditText brchName,
      @NonNull EditText townLatitudeLocationManualPart,
      @NonNull EditText townLongitudeLocationManualPart, @NonNull EditText townName,
      @NonNull EditText townPincode) {
    this.rootView = rootView;
    this.brchName = brchName;
    this.townLatitudeLocationManualPart = townLatitudeLocationManualPart;
    this.townLongitudeLocationManualPart = townLongitudeLocationManualPart;
    this.townName = townName;
    this.townPincode = townPincode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TownVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; false keeps the root detached until the check
    // below.
    View root = inflater.inflate(R.layout.town_visit, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownVisitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order brch_name, latitude, longitude, town_name, town_pincode decides which id
      // is reported; for example, if both town_name and brch_name are missing, brch_name is named.
      id = R.id.brch_name;
      EditText brchName = ViewBindings.findChildViewById(rootView, id);
      if (brchName == null) {
        break missingId;
      }

      // The long snake_case ids map word by word to camelCase fields, so renaming one in the
      // layout changes its field here.
      id = R.id.town_latitude_location_manual_part;
      EditText townLatitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (townLatitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.town_longitude_location_manual_part;
      EditText townLongitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (townLongitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.town_name;
      EditText townName = ViewBindings.findChildViewById(rootView, id);
      if (townName == null) {
        break missingId;
      }

      id = R.id.town_pincode;
      EditText townPincode = ViewBindings.findChildViewById(rootView, id);
      if (townPincode == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException
      // even when every child exists.
      return new TownVisitBinding((RelativeLayout) rootView, brchName,
          townLatitudeLocationManualPart, townLongitudeLocationManualPart, townName, townPincode);
    }
    // Reached through any break above; id still holds the id of the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
