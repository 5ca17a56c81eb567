/*
 * Binds the commitment_list layout, a LinearLayout whose children include seven TextViews looked
 * up by id. inflate builds the tree and passes the root to bind. bind resolves those TextViews and
 * takes the root itself as commitCard. The result is one holder whose final fields give direct
 * access to each view.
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

public final class CommitmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCommit;

  @NonNull
  public final TextView approveDate;

  @NonNull
  public final TextView cName;

  /**
   * Holds the same object as rootView; bind sets it from the root, not by id.
   */
  @NonNull
  public final LinearLayout commitCard;

  @NonNull
  public final TextView commitmentDate;

  @NonNull
  public final TextView dealNmbr;

  @NonNull
  public final TextView previousCommit;

  @NonNull
  public final TextView update;

  private CommitmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView amountCommit,
      @NonNull TextView approveDate, @NonNull TextView cName, @NonNull LinearLayout commitCard,
      @NonNull TextView commitmentDate, @NonNull TextView dealNmbr,
      @NonNull TextView previousCommit, @NonNull TextView update) {
    this.rootView = rootView;
    this.amountCommit = amountCommit;
    this.approveDate = approveDate;
    this.cName = cName;
    this.commitCard = commitCard;
    this.commitmentDate = commitmentDate;
    this.dealNmbr = dealNmbr;
    this.previousCommit = previousCommit;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commitment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null breaks to the shared error path with id still holding the id tried. A missing
    // deal_nmbr leaves id at R.id.deal_nmbr, and previous_commit and update are then not checked.
    missingId: {
      id = R.id.amountCommit;
      TextView amountCommit = ViewBindings.findChildViewById(rootView, id);
      if (amountCommit == null) {
        break missingId;
      }

      id = R.id.approveDate;
      TextView approveDate = ViewBindings.findChildViewById(rootView, id);
      if (approveDate == null) {
        break missingId;
      }

      id = R.id.cName;
      TextView cName = ViewBindings.findChildViewById(rootView, id);
      if (cName == null) {
        break missingId;
      }

      // This step cannot break out. It sits between the cName and commitmentDate lookups, so a
      // root that is not a LinearLayout throws ClassCastException here, before the remaining ids
      // are checked.
      LinearLayout commitCard = (LinearLayout) rootView;

      id = R.id.commitmentDate;
      TextView commitmentDate = ViewBindings.findChildViewById(rootView, id);
      if (commitmentDate == null) {
        break missingId;
      }

      id = R.id.deal_nmbr;
      TextView dealNmbr = ViewBindings.findChildViewById(rootView, id);
      if (dealNmbr == null) {
        break missingId;
      }

      id = R.id.previous_commit;
      TextView previousCommit = ViewBindings.findChildViewById(rootView, id);
      if (previousCommit == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // rootView and commitCard receive the same cast root, so getRoot() and commitCard return one
      // view.
      return new CommitmentListBinding((LinearLayout) rootView, amountCommit, approveDate, cName,
          commitCard, commitmentDate, dealNmbr, previousCommit, update);
    }
    // Built only after a break; the id from the failing lookup becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
