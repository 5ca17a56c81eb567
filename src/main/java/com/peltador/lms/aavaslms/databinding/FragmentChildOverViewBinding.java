/*
 * Binds R.layout.fragment_child_over_view to an object with one final field per required view,
 * using only direct view lookups and no nested bindings. inflate creates the tree without
 * attaching it and passes the root to bind. bind resolves four ids in order and returns an
 * instance only if all are present, otherwise it throws naming the first one missing. The root is
 * a LinearLayout and is kept apart from the imd field.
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

public final class FragmentChildOverViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by R.id.imd below the root, which is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout imd;

  @NonNull
  public final TextView pastCompletion30;

  @NonNull
  public final TextView pastCompletion7;

  @NonNull
  public final TextView totalPendingValue;

  private FragmentChildOverViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imd,
      @NonNull TextView pastCompletion30, @NonNull TextView pastCompletion7,
      @NonNull TextView totalPendingValue) {
    this.rootView = rootView;
    this.imd = imd;
    this.pastCompletion30 = pastCompletion30;
    this.pastCompletion7 = pastCompletion7;
    this.totalPendingValue = totalPendingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, with parent used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_child_over_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildOverViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block past the return, so the throw runs with id holding
    // the view not found. For example, if R.id.past_completion7 is missing, lookups stop there and
    // R.id.total_pending_value is never checked.
    missingId: {
      id = R.id.imd;
      LinearLayout imd = ViewBindings.findChildViewById(rootView, id);
      if (imd == null) {
        break missingId;
      }

      id = R.id.past_completion30;
      TextView pastCompletion30 = ViewBindings.findChildViewById(rootView, id);
      if (pastCompletion30 == null) {
        break missingId;
      }

      id = R.id.past_completion7;
      TextView pastCompletion7 = ViewBindings.findChildViewById(rootView, id);
      if (pastCompletion7 == null) {
        break missingId;
      }

      id = R.id.total_pending_value;
      TextView totalPendingValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all four lookups pass.
      return new FragmentChildOverViewBinding((LinearLayout) rootView, imd, pastCompletion30,
          pastCompletion7, totalPendingValue);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
