/*
 * Holds typed references to the twenty-one child views of the row_task_pending layout and to its
 * LinearLayout root, so callers reach each view through a field instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up every child id in a
 * fixed order and builds the instance only when all of them are found. bind can also be called
 * directly on a tree inflated elsewhere. The instance keeps no state beyond these final
 * references, which point into a hierarchy owned by whoever holds the root.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class RowTaskPendingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires; it is the same object
   * that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and is set once in the constructor to a view that
   * bind has already found non-null.
   */
  @NonNull
  public final TextView allocateName;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView checkcancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dealNo;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView downloadPdf;

  @NonNull
  public final TextView fullDate;

  @NonNull
  public final ImageView link1;

  @NonNull
  public final TextView link1Badge;

  @NonNull
  public final ImageView link2;

  @NonNull
  public final TextView link2Badge;

  @NonNull
  public final ImageView linkCrif;

  @NonNull
  public final ImageView linkShare;

  @NonNull
  public final ImageView locate;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ImageView optionsA;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView statusKyc;

  @NonNull
  public final TextView weekDate;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private RowTaskPendingBinding(@NonNull LinearLayout rootView, @NonNull TextView allocateName,
      @NonNull ImageView call, @NonNull ImageView checkcancel, @NonNull TextView date,
      @NonNull TextView dealNo, @NonNull TextView desc, @NonNull ImageView downloadPdf,
      @NonNull TextView fullDate, @NonNull ImageView link1, @NonNull TextView link1Badge,
      @NonNull ImageView link2, @NonNull TextView link2Badge, @NonNull ImageView linkCrif,
      @NonNull ImageView linkShare, @NonNull ImageView locate, @NonNull TextView name,
      @NonNull ImageView options, @NonNull ImageView optionsA, @NonNull TextView source,
      @NonNull TextView statusKyc, @NonNull TextView weekDate) {
    this.rootView = rootView;
    this.allocateName = allocateName;
    this.call = call;
    this.checkcancel = checkcancel;
    this.date = date;
    this.dealNo = dealNo;
    this.desc = desc;
    this.downloadPdf = downloadPdf;
    this.fullDate = fullDate;
    this.link1 = link1;
    this.link1Badge = link1Badge;
    this.link2 = link2;
    this.link2Badge = link2Badge;
    this.linkCrif = linkCrif;
    this.linkShare = linkShare;
    this.locate = locate;
    this.name = name;
    this.options = options;
    this.optionsA = optionsA;
    this.source = source;
    this.statusKyc = statusKyc;
    this.weekDate = weekDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout under which all child fields were found; callers place this view, not the
    // children, into a container.
    return rootView;
  }

  @NonNull
  public static RowTaskPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container; use
    // the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaskPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false keeps it
    // detached so that attaching is decided just below.
    View root = inflater.inflate(R.layout.row_task_pending, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a child is missing the exception is
    // thrown after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RowTaskPendingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the id that was not found; lookups follow constructor-parameter order,
    // so allocateName is checked first and weekDate last.
    missingId: {
      id = R.id.allocateName;
      TextView allocateName = ViewBindings.findChildViewById(rootView, id);
      if (allocateName == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.checkcancel;
      ImageView checkcancel = ViewBindings.findChildViewById(rootView, id);
      if (checkcancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealNo;
      TextView dealNo = ViewBindings.findChildViewById(rootView, id);
      if (dealNo == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Layout ids in snake_case such as download_pdf map to camelCase fields such as downloadPdf;
      // renaming an id in the layout changes both the R constant and the field here.
      id = R.id.download_pdf;
      ImageView downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.full_date;
      TextView fullDate = ViewBindings.findChildViewById(rootView, id);
      if (fullDate == null) {
        break missingId;
      }

      id = R.id.link1;
      ImageView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.link1_badge;
      TextView link1Badge = ViewBindings.findChildViewById(rootView, id);
      if (link1Badge == null) {
        break missingId;
      }

      id = R.id.link2;
      ImageView link2 = ViewBindings.findChildViewById(rootView, id);
      if (link2 == null) {
        break missingId;
      }

      id = R.id.link2_badge;
      TextView link2Badge = ViewBindings.findChildViewById(rootView, id);
      if (link2Badge == null) {
        break missingId;
      }

      id = R.id.linkCrif;
      ImageView linkCrif = ViewBindings.findChildViewById(rootView, id);
      if (linkCrif == null) {
        break missingId;
      }

      id = R.id.linkShare;
      ImageView linkShare = ViewBindings.findChildViewById(rootView, id);
      if (linkShare == null) {
        break missingId;
      }

      id = R.id.locate;
      ImageView locate = ViewBindings.findChildViewById(rootView, id);
      if (locate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.optionsA;
      ImageView optionsA = ViewBindings.findChildViewById(rootView, id);
      if (optionsA == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.statusKyc;
      TextView statusKyc = ViewBindings.findChildViewById(rootView, id);
      if (statusKyc == null) {
        break missingId;
      }

      id = R.id.week_date;
      TextView weekDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of any other type
      // fails here with ClassCastException even when every child exists.
      return new RowTaskPendingBinding((LinearLayout) rootView, allocateName, call, checkcancel,
          date, dealNo, desc, downloadPdf, fullDate, link1, link1Badge, link2, link2Badge, linkCrif,
          linkShare, locate, name, options, optionsA, source, statusKyc, weekDate);
    }
    // getResourceName turns the numeric id back into its resource name; for example, if only link1
    // is missing, the lookups stop after fullDate and the message ends with id/link1.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return of bind
    // always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
