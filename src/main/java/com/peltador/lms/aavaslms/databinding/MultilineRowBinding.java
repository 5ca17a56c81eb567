/*
 * Holds typed references to the two text views of the multiline_row layout, whose root is a
 * LinearLayout. A caller either inflates the layout, which then goes through bind, or passes an
 * already inflated root straight to bind. bind looks up each child by id and builds the instance
 * only when both are found; otherwise it throws a NullPointerException naming the missing id.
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

public final class MultilineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mtrlListItemSecondaryText;

  @NonNull
  public final TextView mtrlListItemText;

  private MultilineRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mtrlListItemSecondaryText, @NonNull TextView mtrlListItemText) {
    this.rootView = rootView;
    this.mtrlListItemSecondaryText = mtrlListItemSecondaryText;
    this.mtrlListItemText = mtrlListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout parameters.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.multiline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mtrl_list_item_secondary_text;
      TextView mtrlListItemSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (mtrlListItemSecondaryText == null) {
        break missingId;
      }

      id = R.id.mtrl_list_item_text;
      TextView mtrlListItemText = ViewBindings.findChildViewById(rootView, id);
      if (mtrlListItemText == null) {
        break missingId;
      }

      // Runs only once both lookups succeed; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new MultilineRowBinding((LinearLayout) rootView, mtrlListItemSecondaryText,
          mtrlListItemText);
    }
    // Reached only after a break, with id holding the last id tried. With both views missing, the
    // message names mtrl_list_item_secondary_text, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
