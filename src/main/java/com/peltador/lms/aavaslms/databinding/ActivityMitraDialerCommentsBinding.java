/*
 * Gives typed access to the views of the activity_mitra__dialer__comments layout: an editable
 * comment field and an included toolbar. inflate parses the layout and passes the root to bind.
 * bind looks up both children, wraps the toolbar in its own binding and builds the instance, or
 * throws naming the first id not found.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ActivityMitraDialerCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText MitraComments;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMitraDialerCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText MitraComments, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.MitraComments = MitraComments;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMitraDialerCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMitraDialerCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the layout
    // itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mitra__dialer__comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMitraDialerCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the comment field is missing, the toolbar lookup is never reached and the error names
      // R.id.Mitra_comments.
      id = R.id.Mitra_comments;
      EditText MitraComments = ViewBindings.findChildViewById(rootView, id);
      if (MitraComments == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMitraDialerCommentsBinding((LinearLayout) rootView, MitraComments,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
