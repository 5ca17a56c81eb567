/*
 * Binds the pin_code_row layout: inflate reads the layout and hands its root to bind, which looks
 * up the single text view by id and returns a holder whose fields are final. The root must be a
 * RelativeLayout, and bind throws NullPointerException naming the id when textViewItem is not
 * found.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class PinCodeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout autoCompleteParent;

  @NonNull
  public final TextView textViewItem;

  private PinCodeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout autoCompleteParent, @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.autoCompleteParent = autoCompleteParent;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it supplies layout params for the root
    // without adding it. The root is attached just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_code_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeRowBinding bind(@NonNull View rootView) {
    // The root layout doubles as the autoCompleteParent view.
    RelativeLayout autoCompleteParent = (RelativeLayout) rootView;

    TextView textViewItem = ViewBindings.findChildViewById(rootView, R.id.textViewItem);
    if (textViewItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textViewItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PinCodeRowBinding((RelativeLayout) rootView, autoCompleteParent, textViewItem);
  }
}
