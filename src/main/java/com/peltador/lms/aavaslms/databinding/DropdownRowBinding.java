/*
 * Wraps the dropdown_row layout, whose root is itself a TextView, so that one view serves as both
 * the root and tv.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

public final class DropdownRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private DropdownRowBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownRowBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs here; casting null would succeed and store null in both
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv and the root are the same object; a root that is not a TextView throws ClassCastException
    // here.
    TextView tv = (TextView) rootView;

    return new DropdownRowBinding((TextView) rootView, tv);
  }
}
