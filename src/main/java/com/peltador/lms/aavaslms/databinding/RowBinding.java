/*
 * Binds the row layout, rooted at a LinearLayout, to its two child TextViews, dealnumber and name.
 * inflate produces the view tree and bind resolves both children by id in that order. It throws
 * with the resource name of the first one not found, so a binding that is returned always has both
 * fields set.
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

public final class RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealnumber;

  @NonNull
  public final TextView name;

  private RowBinding(@NonNull LinearLayout rootView, @NonNull TextView dealnumber,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.dealnumber = dealnumber;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using false for attach keeps inflate's return value as this row's root, whatever is passed
    // as parent.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If dealnumber is missing the name lookup is never tried, so id reports dealnumber even when
    // name is missing too.
    missingId: {
      id = R.id.dealnumber;
      TextView dealnumber = ViewBindings.findChildViewById(rootView, id);
      if (dealnumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached when both children exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new RowBinding((LinearLayout) rootView, dealnumber, name);
    }
    // Resolves the failing id to its package:id/name form so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
