/*
 * Binds the fragment_dash_board_p_d layout, rooted in a CoordinatorLayout, to typed references for
 * nine TextViews and one nested ProgressIndicatorBinding. Both inflate overloads inflate that
 * layout and end in bind, which looks up all ten ids in order under the root. The object is built
 * only if every lookup succeeds; otherwise bind throws, naming the first missing id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentDashBoardPDBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView assignedCount;

  @NonNull
  public final TextView dashboardSelf;

  @NonNull
  public final TextView dashboardTeam;

  @NonNull
  public final TextView disbursedCount;

  @NonNull
  public final TextView greater3day;

  @NonNull
  public final TextView initiatedCount;

  @NonNull
  public final TextView onetothreeDay;

  /**
   * Holds the binding that ProgressIndicatorBinding.bind built from the container at R.id.pbr, not
   * the container View itself; the inner views are reached through this object.
   */
  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final TextView rejectCount;

  @NonNull
  public final TextView zeroDayCount;

  private FragmentDashBoardPDBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView assignedCount, @NonNull TextView dashboardSelf,
      @NonNull TextView dashboardTeam, @NonNull TextView disbursedCount,
      @NonNull TextView greater3day, @NonNull TextView initiatedCount,
      @NonNull TextView onetothreeDay, @NonNull ProgressIndicatorBinding pbr,
      @NonNull TextView rejectCount, @NonNull TextView zeroDayCount) {
    // Assignments only; bind has already checked that every argument is non-null before it calls
    // this constructor.
    this.rootView = rootView;
    this.assignedCount = assignedCount;
    this.dashboardSelf = dashboardSelf;
    this.dashboardTeam = dashboardTeam;
    this.disbursedCount = disbursedCount;
    this.greater3day = greater3day;
    this.initiatedCount = initiatedCount;
    this.onetothreeDay = onetothreeDay;
    this.pbr = pbr;
    this.rejectCount = rejectCount;
    this.zeroDayCount = zeroDayCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardPDBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardPDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which is what bind
    // expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dash_board_p_d, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardPDBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run in the order the fields are declared, and a break from the block leaves id
    // pointing at the first view that was not found.
    missingId: {
      id = R.id.assignedCount;
      TextView assignedCount = ViewBindings.findChildViewById(rootView, id);
      if (assignedCount == null) {
        break missingId;
      }

      id = R.id.dashboardSelf;
      TextView dashboardSelf = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSelf == null) {
        break missingId;
      }

      id = R.id.dashboardTeam;
      TextView dashboardTeam = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTeam == null) {
        break missingId;
      }

      id = R.id.disbursedCount;
      TextView disbursedCount = ViewBindings.findChildViewById(rootView, id);
      if (disbursedCount == null) {
        break missingId;
      }

      id = R.id.greater3day;
      TextView greater3day = ViewBindings.findChildViewById(rootView, id);
      if (greater3day == null) {
        break missingId;
      }

      id = R.id.initiatedCount;
      TextView initiatedCount = ViewBindings.findChildViewById(rootView, id);
      if (initiatedCount == null) {
        break missingId;
      }

      id = R.id.onetothreeDay;
      TextView onetothreeDay = ViewBindings.findChildViewById(rootView, id);
      if (onetothreeDay == null) {
        break missingId;
      }

      id = R.id.pbr;
      // Looked up as a plain View because only its nested binding is kept; the pbr container must
      // exist, or bind breaks out like any other missing view.
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.rejectCount;
      TextView rejectCount = ViewBindings.findChildViewById(rootView, id);
      if (rejectCount == null) {
        break missingId;
      }

      id = R.id.zeroDayCount;
      TextView zeroDayCount = ViewBindings.findChildViewById(rootView, id);
      if (zeroDayCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDashBoardPDBinding((CoordinatorLayout) rootView, assignedCount,
          dashboardSelf, dashboardTeam, disbursedCount, greater3day, initiatedCount, onetothreeDay,
          binding_pbr, rejectCount, zeroDayCount);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // identifies which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
