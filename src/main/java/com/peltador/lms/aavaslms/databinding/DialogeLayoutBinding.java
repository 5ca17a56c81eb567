/*
 * Binds the dialoge_layout layout's text field and spinner to fields under a LinearLayout root.
 * Inflating hands the root to bind, which finds et_dialog and then ptp_spinner. Bind throws a
 * NullPointerException naming the first absent id, so a returned binding holds both views.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class DialogeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialog;

  @NonNull
  public final AppCompatSpinner ptpSpinner;

  private DialogeLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialog,
      @NonNull AppCompatSpinner ptpSpinner) {
    this.rootView = rootView;
    this.etDialog = etDialog;
    this.ptpSpinner = ptpSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root so bind can cast it. It is added to the parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialoge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_dialog;
      EditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      // Reached only if et_dialog was found, so if both views are absent the message names
      // et_dialog.
      id = R.id.ptp_spinner;
      AppCompatSpinner ptpSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ptpSpinner == null) {
        break missingId;
      }

      // The cast to LinearLayout follows both lookups, so a root of another class fails with a
      // ClassCastException, not the missing-view message.
      return new DialogeLayoutBinding((LinearLayout) rootView, etDialog, ptpSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
