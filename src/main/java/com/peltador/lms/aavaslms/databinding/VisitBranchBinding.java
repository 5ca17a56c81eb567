/*
 * Binds the visit_branch layout to typed final fields: a RelativeLayout root with four TextViews,
 * an AppCompatImageView, a RecyclerView and an inner LinearLayout. inflate inflates the layout and
 * forwards its root to bind, and bind can also wrap an already inflated visit_branch view. bind
 * looks up all seven children in a fixed order and builds the binding only when each is found.
 * Otherwise it throws a NullPointerException naming the first missing id. Callers then read views
 * from the fields rather than searching the hierarchy again.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class VisitBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView branchRemark;

  @NonNull
  public final AppCompatImageView clickbutton2;

  /**
   * Named from the id horizontalRecycleView_branch_visit, with underscores dropped and each
   * following letter capitalised.
   */
  @NonNull
  public final RecyclerView horizontalRecycleViewBranchVisit;

  @NonNull
  public final LinearLayout innerview2;

  @NonNull
  public final TextView visitBranchDate;

  @NonNull
  public final TextView visitBranchMonth;

  private VisitBranchBinding(@NonNull RelativeLayout rootView, @NonNull TextView branchName,
      @NonNull TextView branchRemark, @NonNull AppCompatImageView clickbutton2,
      @NonNull RecyclerView horizontalRecycleViewBranchVisit, @NonNull LinearLayout innerview2,
      @NonNull TextView visitBranchDate, @NonNull TextView visitBranchMonth) {
    // Stores the views as given; there are no checks here because bind calls this only after every
    // lookup has succeeded.
    this.rootView = rootView;
    this.branchName = branchName;
    this.branchRemark = branchRemark;
    this.clickbutton2 = clickbutton2;
    this.horizontalRecycleViewBranchVisit = horizontalRecycleViewBranchVisit;
    this.innerview2 = innerview2;
    this.visitBranchDate = visitBranchDate;
    this.visitBranchMonth = visitBranchMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the RelativeLayout root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.visit_branch, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attach.
    return bind(root);
  }

  /**
   * rootView must be a visit_branch RelativeLayout root; the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static VisitBranchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order branch_name, branch_remark, clickbutton2,
    // horizontalRecycleView_branch_visit, innerview2, visit_branch_date, visit_branch_month; with
    // both date and month missing, the error names visit_branch_date.
    missingId: {
      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.branch_remark;
      TextView branchRemark = ViewBindings.findChildViewById(rootView, id);
      if (branchRemark == null) {
        break missingId;
      }

      id = R.id.clickbutton2;
      AppCompatImageView clickbutton2 = ViewBindings.findChildViewById(rootView, id);
      if (clickbutton2 == null) {
        break missingId;
      }

      id = R.id.horizontalRecycleView_branch_visit;
      RecyclerView horizontalRecycleViewBranchVisit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycleViewBranchVisit == null) {
        break missingId;
      }

      id = R.id.innerview2;
      LinearLayout innerview2 = ViewBindings.findChildViewById(rootView, id);
      if (innerview2 == null) {
        break missingId;
      }

      id = R.id.visit_branch_date;
      TextView visitBranchDate = ViewBindings.findChildViewById(rootView, id);
      if (visitBranchDate == null) {
        break missingId;
      }

      id = R.id.visit_branch_month;
      TextView visitBranchMonth = ViewBindings.findChildViewById(rootView, id);
      if (visitBranchMonth == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null.
      return new VisitBranchBinding((RelativeLayout) rootView, branchName, branchRemark,
          clickbutton2, horizontalRecycleViewBranchVisit, innerview2, visitBranchDate,
          visitBranchMonth);
    }
    // getResourceName maps the id of the failing lookup to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
