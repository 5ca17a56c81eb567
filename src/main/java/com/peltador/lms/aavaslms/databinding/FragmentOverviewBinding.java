/*
 * Ties the fragment_overview layout to code: inflate creates the view tree, and bind looks up each
 * required child by id and stores direct references in the final fields of the returned object.
 * Two children, dashboardLayout and pbr, are wrapped in NewDashboardBinding and
 * ProgressIndicatorBinding instead of being kept as views. The first id not found ends the search
 * with a NullPointerException naming it, and the root has to be a RelativeLayout for the final
 * cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountSudCases;

  @NonNull
  public final TextView avgdaysCompletion;

  @NonNull
  public final LinearLayout containerOverview;

  /**
   * Nested binding built from the dashboardLayout child; the widgets inside it are reached through
   * this object, not as fields here.
   */
  @NonNull
  public final NewDashboardBinding dashboardLayout;

  @NonNull
  public final ViewPager overviewpager;

  @NonNull
  public final ProgressIndicatorBinding pbr;

  @NonNull
  public final TextView sudCase;

  @NonNull
  public final TabLayout tabsOverview;

  @NonNull
  public final TextView totalPendingAvgage;

  /**
   * Private; only bind builds instances, after all nine lookups succeed, passing its arguments in
   * this same parameter order.
   */
  private FragmentOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountSudCases, @NonNull TextView avgdaysCompletion,
      @NonNull LinearLayout containerOverview, @NonNull NewDashboardBinding dashboardLayout,
      @NonNull ViewPager overviewpager, @NonNull ProgressIndicatorBinding pbr,
      @NonNull TextView sudCase, @NonNull TabLayout tabsOverview,
      @NonNull TextView totalPendingAvgage) {
    this.rootView = rootView;
    this.amountSudCases = amountSudCases;
    this.avgdaysCompletion = avgdaysCompletion;
    this.containerOverview = containerOverview;
    this.dashboardLayout = dashboardLayout;
    this.overviewpager = overviewpager;
    this.pbr = pbr;
    this.sudCase = sudCase;
    this.tabsOverview = tabsOverview;
    this.totalPendingAvgage = totalPendingAvgage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.amount_sud_cases;
      TextView amountSudCases = ViewBindings.findChildViewById(rootView, id);
      if (amountSudCases == null) {
        break missingId;
      }

      id = R.id.avgdays_completion;
      TextView avgdaysCompletion = ViewBindings.findChildViewById(rootView, id);
      if (avgdaysCompletion == null) {
        break missingId;
      }

      id = R.id.container_overview;
      LinearLayout containerOverview = ViewBindings.findChildViewById(rootView, id);
      if (containerOverview == null) {
        break missingId;
      }

      id = R.id.dashboardLayout;
      View dashboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLayout == null) {
        break missingId;
      }
      // An exception from NewDashboardBinding.bind is not caught, so it leaves this method before
      // overviewpager and the later ids are checked.
      NewDashboardBinding binding_dashboardLayout = NewDashboardBinding.bind(dashboardLayout);

      id = R.id.overviewpager;
      ViewPager overviewpager = ViewBindings.findChildViewById(rootView, id);
      if (overviewpager == null) {
        break missingId;
      }

      id = R.id.pbr;
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      id = R.id.sud_case;
      TextView sudCase = ViewBindings.findChildViewById(rootView, id);
      if (sudCase == null) {
        break missingId;
      }

      id = R.id.tabs_overview;
      // Nothing in this class links tabsOverview to overviewpager; the binding only holds
      // references to both.
      TabLayout tabsOverview = ViewBindings.findChildViewById(rootView, id);
      if (tabsOverview == null) {
        break missingId;
      }

      id = R.id.total_pending_avgage;
      TextView totalPendingAvgage = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingAvgage == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed, so a root of another type
      // fails here with ClassCastException.
      return new FragmentOverviewBinding((RelativeLayout) rootView, amountSudCases,
          avgdaysCompletion, containerOverview, binding_dashboardLayout, overviewpager, binding_pbr,
          sudCase, tabsOverview, totalPendingAvgage);
    }
    // Example: if sud_case is absent, id equals R.id.sud_case after the break, and the message
    // ends with the resource name for it, ending in id/sud_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
