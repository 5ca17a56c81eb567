/*
 * Binds the commit_dialog layout: a RelativeLayout root with a CalendarView, cancel and select
 * TextViews and a ProgressBar. inflate builds the tree from the resource. bind checks all four
 * children by id before constructing the holder, so a returned binding always has every field set.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class CommitDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarView calender;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ProgressBar pbrCommit;

  @NonNull
  public final TextView selectButton;

  private CommitDialogBinding(@NonNull RelativeLayout rootView, @NonNull CalendarView calender,
      @NonNull TextView cancelButton, @NonNull ProgressBar pbrCommit,
      @NonNull TextView selectButton) {
    this.rootView = rootView;
    this.calender = calender;
    this.cancelButton = cancelButton;
    this.pbrCommit = pbrCommit;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run calender, cancelButton, pbrCommit, selectButton. If pbrCommit is missing,
    // selectButton is never looked up and the exception names pbrCommit.
    missingId: {
      id = R.id.calender;
      CalendarView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pbrCommit;
      // A ProgressBar subclass with this id is accepted. A view that is not a ProgressBar fails
      // with ClassCastException.
      ProgressBar pbrCommit = ViewBindings.findChildViewById(rootView, id);
      if (pbrCommit == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TextView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all children are found, so a wrong root type
      // shows up only when every child exists.
      return new CommitDialogBinding((RelativeLayout) rootView, calender, cancelButton, pbrCommit,
          selectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
