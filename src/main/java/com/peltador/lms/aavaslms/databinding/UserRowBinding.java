/*
 * Gives typed access to the three TextViews in the user_row layout, whose root is a
 * RelativeLayout. inflate creates the view hierarchy and passes its root to bind, and bind can
 * also be called on an existing user_row view. bind finds textViewBranchName, textViewUserID and
 * textViewUserName in that order. It throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has all three set.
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

public final class UserRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewBranchName;

  @NonNull
  public final TextView textViewUserID;

  @NonNull
  public final TextView textViewUserName;

  private UserRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView textViewBranchName,
      @NonNull TextView textViewUserID, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.textViewBranchName = textViewBranchName;
    this.textViewUserID = textViewUserID;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; parent only
    // supplies layout params, and any attaching is done below.
    View root = inflater.inflate(R.layout.user_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from user_row; the cast at construction throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static UserRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textViewBranchName;
      TextView textViewBranchName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBranchName == null) {
        break missingId;
      }

      id = R.id.textViewUserID;
      TextView textViewUserID = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserID == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null.
      return new UserRowBinding((RelativeLayout) rootView, textViewBranchName, textViewUserID,
          textViewUserName);
    }
    // If textViewUserID were absent, id holds R.id.textViewUserID here, and the message ends with
    // id/textViewUserID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
