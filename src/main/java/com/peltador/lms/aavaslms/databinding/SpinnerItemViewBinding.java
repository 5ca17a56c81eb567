/*
 * Binds the spinner_item_view layout, a FrameLayout root wrapping one AppCompatTextView exposed as
 * textSpinner1. inflate builds the tree and passes it to bind. bind checks that the text view
 * exists and throws otherwise.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class SpinnerItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textSpinner1;

  private SpinnerItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textSpinner1) {
    this.rootView = rootView;
    this.textSpinner1 = textSpinner1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root stays detached until the check below.
    View root = inflater.inflate(R.layout.spinner_item_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id text_spinner1 is separate from text_spinner in spinner_item, so each binding finds
      // only its own layout's view.
      id = R.id.text_spinner1;
      AppCompatTextView textSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (textSpinner1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new SpinnerItemViewBinding((FrameLayout) rootView, textSpinner1);
    }
    // Reached only when text_spinner1 is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
