/*
 * Binds the nhop_rating_dialog layout: a RelativeLayout root holding a RecyclerView, a TextView
 * and a Button. inflate creates the tree and passes it to bind, which looks each child up by id in
 * field order. The binding is constructed only if all three exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class NhopRatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogListNHOPManager;

  @NonNull
  public final TextView hed;

  @NonNull
  public final Button saveDialogNHOP;

  private NhopRatingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogListNHOPManager, @NonNull TextView hed,
      @NonNull Button saveDialogNHOP) {
    this.rootView = rootView;
    this.dialogListNHOPManager = dialogListNHOPManager;
    this.hed = hed;
    this.saveDialogNHOP = saveDialogNHOP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhopRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhopRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching happens below only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.nhop_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhopRatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.dialogListNHOPManager;
      // Assigned directly as a RecyclerView, so a view with this id of another class fails with
      // ClassCastException, not null.
      RecyclerView dialogListNHOPManager = ViewBindings.findChildViewById(rootView, id);
      if (dialogListNHOPManager == null) {
        break missingId;
      }

      id = R.id.hed;
      TextView hed = ViewBindings.findChildViewById(rootView, id);
      if (hed == null) {
        break missingId;
      }

      id = R.id.saveDialogNHOP;
      Button saveDialogNHOP = ViewBindings.findChildViewById(rootView, id);
      if (saveDialogNHOP == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new NhopRatingDialogBinding((RelativeLayout) rootView, dialogListNHOPManager, hed,
          saveDialogNHOP);
    }
    // If only saveDialogNHOP is absent, both earlier lookups succeed, id is left at
    // saveDialogNHOP, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
