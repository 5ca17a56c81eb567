/*
 * Binds the edittext_row layout to its LinearLayout root and three child views: two
 * AppCompatTextView fields and one AutoCompleteTextView. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks the three views up in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class EdittextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addomnilead;

  /**
   * The only editable field here; this class sets no suggestion adapter on it.
   */
  @NonNull
  public final AutoCompleteTextView omnilead;

  @NonNull
  public final AppCompatTextView skip;

  private EdittextRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addomnilead, @NonNull AutoCompleteTextView omnilead,
      @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.addomnilead = addomnilead;
    this.omnilead = omnilead;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent supplies LayoutParams only, and addView attaches
    // the root when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.edittext_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addomnilead;
      AppCompatTextView addomnilead = ViewBindings.findChildViewById(rootView, id);
      if (addomnilead == null) {
        break missingId;
      }

      id = R.id.omnilead;
      AutoCompleteTextView omnilead = ViewBindings.findChildViewById(rootView, id);
      if (omnilead == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three lookups succeeded.
      return new EdittextRowBinding((LinearLayout) rootView, addomnilead, omnilead, skip);
    }
    // Reached only by a break. id then holds whichever of the three ids failed, for example
    // R.id.skip if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
