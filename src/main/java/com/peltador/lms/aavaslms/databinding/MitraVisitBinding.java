/*
 * Binds the mitra_visit layout, whose root is a RelativeLayout. inflate builds the tree and passes
 * its root to bind, which resolves eight child views by id and hands them to the private
 * constructor. Lookups stop at the first id that finds nothing, and that id is named in a
 * NullPointerException, so a returned binding never holds a null view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MitraVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ids R.id.edtBusinessExpectedFmPartner and R.id.tlBusinessExpectedFmPartner are also used
   * by LpVisitBinding; each binding searches only its own root, so these fields point at views
   * from whichever tree was bound here.
   */
  @NonNull
  public final TextInputEditText edtBusinessExpectedFmPartner;

  /**
   * The latitude and longitude fields are plain EditText; this class reads no text from them, so
   * any parsing or range check of the entered numbers happens in callers.
   */
  @NonNull
  public final EditText mitraLatitudeLocationManualPart;

  @NonNull
  public final EditText mitraLongitudeLocationManualPart;

  @NonNull
  public final EditText mitraName;

  @NonNull
  public final EditText remarkMitra;

  @NonNull
  public final EditText sshName;

  @NonNull
  public final TextInputLayout tlBusinessExpectedFmPartner;

  @NonNull
  public final EditText trmName;

  /**
   * Parameter order must match the call in bind; six of the eight views are EditText, so swapping
   * two of them would compile and bind the wrong fields.
   */
  private MitraVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtBusinessExpectedFmPartner,
      @NonNull EditText mitraLatitudeLocationManualPart,
      @NonNull EditText mitraLongitudeLocationManualPart, @NonNull EditText mitraName,
      @NonNull EditText remarkMitra, @NonNull EditText sshName,
      @NonNull TextInputLayout tlBusinessExpectedFmPartner, @NonNull EditText trmName) {
    this.rootView = rootView;
    this.edtBusinessExpectedFmPartner = edtBusinessExpectedFmPartner;
    this.mitraLatitudeLocationManualPart = mitraLatitudeLocationManualPart;
    this.mitraLongitudeLocationManualPart = mitraLongitudeLocationManualPart;
    this.mitraName = mitraName;
    this.remarkMitra = remarkMitra;
    this.sshName = sshName;
    this.tlBusinessExpectedFmPartner = tlBusinessExpectedFmPartner;
    this.trmName = trmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitraVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitraVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; when
    // attachToParent is true the root is added to parent next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mitra_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitraVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtBusinessExpectedFmPartner;
      TextInputEditText edtBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.mitra_latitude_location_manual_part;
      EditText mitraLatitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (mitraLatitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.mitra_longitude_location_manual_part;
      EditText mitraLongitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (mitraLongitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.mitra_name;
      EditText mitraName = ViewBindings.findChildViewById(rootView, id);
      if (mitraName == null) {
        break missingId;
      }

      id = R.id.remarkMitra;
      EditText remarkMitra = ViewBindings.findChildViewById(rootView, id);
      if (remarkMitra == null) {
        break missingId;
      }

      id = R.id.ssh_name;
      EditText sshName = ViewBindings.findChildViewById(rootView, id);
      if (sshName == null) {
        break missingId;
      }

      // The wrapper layout is looked up by its own id after the edit field, so a layout holding
      // only one of the pair still fails, either here or at the earlier step.
      id = R.id.tlBusinessExpectedFmPartner;
      TextInputLayout tlBusinessExpectedFmPartner = ViewBindings.findChildViewById(rootView, id);
      if (tlBusinessExpectedFmPartner == null) {
        break missingId;
      }

      id = R.id.trm_name;
      EditText trmName = ViewBindings.findChildViewById(rootView, id);
      if (trmName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast only now, so a missing id
      // is reported before a wrong root type would be.
      return new MitraVisitBinding((RelativeLayout) rootView, edtBusinessExpectedFmPartner,
          mitraLatitudeLocationManualPart, mitraLongitudeLocationManualPart, mitraName, remarkMitra,
          sshName, tlBusinessExpectedFmPartner, trmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
