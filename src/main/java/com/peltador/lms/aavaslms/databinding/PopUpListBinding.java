/*
 * Binds the pop_up_list layout: inflate turns the layout into a LinearLayout root, and bind looks
 * up its two text views and one edit text. bind returns a holder whose public fields give direct
 * access to these views. All lookups must succeed before the holder is built, so a caller gets
 * either every view or a NullPointerException.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class PopUpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayMNHOP;

  @NonNull
  public final EditText managerRemarks;

  @NonNull
  public final TextView questionNHOPManager;

  private PopUpListBinding(@NonNull LinearLayout rootView, @NonNull TextView dayMNHOP,
      @NonNull EditText managerRemarks, @NonNull TextView questionNHOPManager) {
    this.rootView = rootView;
    this.dayMNHOP = dayMNHOP;
    this.managerRemarks = managerRemarks;
    this.questionNHOPManager = questionNHOPManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null exits the labelled block, so only that
    // first missing id is reported. For example, if managerRemarks is absent, id still holds
    // R.id.managerRemarks when control reaches the throw, and question_NHOPManager is never
    // checked.
    missingId: {
      id = R.id.dayMNHOP;
      TextView dayMNHOP = ViewBindings.findChildViewById(rootView, id);
      if (dayMNHOP == null) {
        break missingId;
      }

      id = R.id.managerRemarks;
      EditText managerRemarks = ViewBindings.findChildViewById(rootView, id);
      if (managerRemarks == null) {
        break missingId;
      }

      id = R.id.question_NHOPManager;
      TextView questionNHOPManager = ViewBindings.findChildViewById(rootView, id);
      if (questionNHOPManager == null) {
        break missingId;
      }

      return new PopUpListBinding((LinearLayout) rootView, dayMNHOP, managerRemarks,
          questionNHOPManager);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
