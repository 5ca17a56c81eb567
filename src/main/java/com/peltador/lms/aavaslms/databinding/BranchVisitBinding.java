/*
 * Binds the branch_visit layout: one TextView for the branch name and two EditText fields,
 * branchTarget and remarksCustomerbranch, under a RelativeLayout root. inflate builds the tree
 * from the resource, and bind resolves each view by id. bind fails with a NullPointerException
 * that names the first id not found.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class BranchVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final EditText branchTarget;

  @NonNull
  public final EditText remarksCustomerbranch;

  private BranchVisitBinding(@NonNull RelativeLayout rootView, @NonNull TextView branchName,
      @NonNull EditText branchTarget, @NonNull EditText remarksCustomerbranch) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.branchTarget = branchTarget;
    this.remarksCustomerbranch = remarksCustomerbranch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params;
    // addView below does the attach.
    View root = inflater.inflate(R.layout.branch_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order decides the error. If both branchTarget and remarks_customerbranch are absent, the
    // break happens at branchTarget, and only that name is reported.
    missingId: {
      id = R.id.branch_name;
      // Returns null when no view has the id. A view with the id but of another class instead
      // fails with ClassCastException on assignment.
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branchTarget;
      EditText branchTarget = ViewBindings.findChildViewById(rootView, id);
      if (branchTarget == null) {
        break missingId;
      }

      id = R.id.remarks_customerbranch;
      EditText remarksCustomerbranch = ViewBindings.findChildViewById(rootView, id);
      if (remarksCustomerbranch == null) {
        break missingId;
      }

      return new BranchVisitBinding((RelativeLayout) rootView, branchName, branchTarget,
          remarksCustomerbranch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
