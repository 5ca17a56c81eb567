/*
 * Gives typed access to the views of the new_dashboard layout: a ScrollView root, four
 * LinearLayouts and nineteen TextViews, many grouped by the ftd, lmtd and mtd name prefixes.
 * inflate builds the view tree and hands it to bind, which looks up twenty-three children by id,
 * one at a time in a fixed order. bind constructs the binding only when every lookup succeeds, so
 * each public field refers to a non-null view for the binding's lifetime. The first id not found
 * aborts with a NullPointerException that names it.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class NewDashboardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private and typed as ScrollView, so callers get the scroll
   * container without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout clickSud;

  @NonNull
  public final TextView currentMonthWirr;

  /**
   * The five ftd fields are bound from ids with the same suffixes as the lmtd and mtd groups, so
   * the three groups line up field for field.
   */
  @NonNull
  public final TextView ftdDeals;

  @NonNull
  public final TextView ftdDisbursed;

  @NonNull
  public final TextView ftdLeads;

  @NonNull
  public final TextView ftdNirmanTaskCrated;

  @NonNull
  public final TextView ftdTaskCratedFromOtherSource;

  @NonNull
  public final TextView lastMonthWirr;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView lmtdDeals;

  @NonNull
  public final TextView lmtdDisbursed;

  @NonNull
  public final TextView lmtdLeads;

  @NonNull
  public final TextView lmtdNirmanTaskCrated;

  @NonNull
  public final TextView lmtdTaskCratedFromOtherSource;

  @NonNull
  public final TextView mtdDeals;

  @NonNull
  public final TextView mtdDisbursed;

  @NonNull
  public final TextView mtdLeads;

  @NonNull
  public final TextView mtdNirmanTaskCrated;

  @NonNull
  public final TextView mtdTaskCratedFromOtherSource;

  @NonNull
  public final TextView sud;

  @NonNull
  public final TextView wip;

  @NonNull
  public final LinearLayout wipClick;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. Many
   * parameters share the TextView type, so a swapped argument in the call from bind would still
   * compile but bind the wrong view; the order must match exactly.
   */
  private NewDashboardBinding(@NonNull ScrollView rootView, @NonNull LinearLayout clickSud,
      @NonNull TextView currentMonthWirr, @NonNull TextView ftdDeals,
      @NonNull TextView ftdDisbursed, @NonNull TextView ftdLeads,
      @NonNull TextView ftdNirmanTaskCrated, @NonNull TextView ftdTaskCratedFromOtherSource,
      @NonNull TextView lastMonthWirr, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull TextView lmtdDeals,
      @NonNull TextView lmtdDisbursed, @NonNull TextView lmtdLeads,
      @NonNull TextView lmtdNirmanTaskCrated, @NonNull TextView lmtdTaskCratedFromOtherSource,
      @NonNull TextView mtdDeals, @NonNull TextView mtdDisbursed, @NonNull TextView mtdLeads,
      @NonNull TextView mtdNirmanTaskCrated, @NonNull TextView mtdTaskCratedFromOtherSource,
      @NonNull TextView sud, @NonNull TextView wip, @NonNull LinearLayout wipClick) {
    this.rootView = rootView;
    this.clickSud = clickSud;
    this.currentMonthWirr = currentMonthWirr;
    this.ftdDeals = ftdDeals;
    this.ftdDisbursed = ftdDisbursed;
    this.ftdLeads = ftdLeads;
    this.ftdNirmanTaskCrated = ftdNirmanTaskCrated;
    this.ftdTaskCratedFromOtherSource = ftdTaskCratedFromOtherSource;
    this.lastMonthWirr = lastMonthWirr;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.lmtdDeals = lmtdDeals;
    this.lmtdDisbursed = lmtdDisbursed;
    this.lmtdLeads = lmtdLeads;
    this.lmtdNirmanTaskCrated = lmtdNirmanTaskCrated;
    this.lmtdTaskCratedFromOtherSource = lmtdTaskCratedFromOtherSource;
    this.mtdDeals = mtdDeals;
    this.mtdDisbursed = mtdDisbursed;
    this.mtdLeads = mtdLeads;
    this.mtdNirmanTaskCrated = mtdNirmanTaskCrated;
    this.mtdTaskCratedFromOtherSource = mtdTaskCratedFromOtherSource;
    this.sud = sud;
    this.wip = wip;
    this.wipClick = wipClick;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself rather than
    // parent. With attachToParent true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks in bind run the same way whether the view came from here or was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static NewDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Labelled block: each lookup either proceeds to the next or breaks out, skipping the return.
    // Reaching the code after the block therefore always means a lookup failed.
    missingId: {
      id = R.id.click_sud;
      // findChildViewById searches the views below rootView, and its generic result is assigned
      // straight to LinearLayout. A view with this id but of another type fails with
      // ClassCastException rather than null.
      LinearLayout clickSud = ViewBindings.findChildViewById(rootView, id);
      if (clickSud == null) {
        break missingId;
      }

      id = R.id.current_month_wirr;
      TextView currentMonthWirr = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthWirr == null) {
        break missingId;
      }

      id = R.id.ftd_deals;
      TextView ftdDeals = ViewBindings.findChildViewById(rootView, id);
      if (ftdDeals == null) {
        break missingId;
      }

      id = R.id.ftd_disbursed;
      TextView ftdDisbursed = ViewBindings.findChildViewById(rootView, id);
      if (ftdDisbursed == null) {
        break missingId;
      }

      id = R.id.ftd_leads;
      TextView ftdLeads = ViewBindings.findChildViewById(rootView, id);
      if (ftdLeads == null) {
        break missingId;
      }

      id = R.id.ftd_nirman_task_crated;
      TextView ftdNirmanTaskCrated = ViewBindings.findChildViewById(rootView, id);
      if (ftdNirmanTaskCrated == null) {
        break missingId;
      }

      id = R.id.ftd_task_crated_from_other_source;
      TextView ftdTaskCratedFromOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (ftdTaskCratedFromOtherSource == null) {
        break missingId;
      }

      id = R.id.last_month_wirr;
      TextView lastMonthWirr = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthWirr == null) {
        break missingId;
      }

      // These two ids are camelCase, unlike the snake_case ids of the other lookups, so the field
      // names match them unchanged.
      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.lmtd_deals;
      TextView lmtdDeals = ViewBindings.findChildViewById(rootView, id);
      if (lmtdDeals == null) {
        break missingId;
      }

      id = R.id.lmtd_disbursed;
      TextView lmtdDisbursed = ViewBindings.findChildViewById(rootView, id);
      if (lmtdDisbursed == null) {
        break missingId;
      }

      id = R.id.lmtd_leads;
      TextView lmtdLeads = ViewBindings.findChildViewById(rootView, id);
      if (lmtdLeads == null) {
        break missingId;
      }

      id = R.id.lmtd_nirman_task_crated;
      TextView lmtdNirmanTaskCrated = ViewBindings.findChildViewById(rootView, id);
      if (lmtdNirmanTaskCrated == null) {
        break missingId;
      }

      id = R.id.lmtd_task_crated_from_other_source;
      TextView lmtdTaskCratedFromOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (lmtdTaskCratedFromOtherSource == null) {
        break missingId;
      }

      id = R.id.mtd_deals;
      TextView mtdDeals = ViewBindings.findChildViewById(rootView, id);
      if (mtdDeals == null) {
        break missingId;
      }

      id = R.id.mtd_disbursed;
      TextView mtdDisbursed = ViewBindings.findChildViewById(rootView, id);
      if (mtdDisbursed == null) {
        break missingId;
      }

      id = R.id.mtd_leads;
      TextView mtdLeads = ViewBindings.findChildViewById(rootView, id);
      if (mtdLeads == null) {
        break missingId;
      }

      id = R.id.mtd_nirman_task_crated;
      TextView mtdNirmanTaskCrated = ViewBindings.findChildViewById(rootView, id);
      if (mtdNirmanTaskCrated == null) {
        break missingId;
      }

      id = R.id.mtd_task_crated_from_other_source;
      TextView mtdTaskCratedFromOtherSource = ViewBindings.findChildViewById(rootView, id);
      if (mtdTaskCratedFromOtherSource == null) {
        break missingId;
      }

      id = R.id.sud;
      TextView sud = ViewBindings.findChildViewById(rootView, id);
      if (sud == null) {
        break missingId;
      }

      id = R.id.wip;
      TextView wip = ViewBindings.findChildViewById(rootView, id);
      if (wip == null) {
        break missingId;
      }

      id = R.id.wip_click;
      LinearLayout wipClick = ViewBindings.findChildViewById(rootView, id);
      if (wipClick == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new NewDashboardBinding((ScrollView) rootView, clickSud, currentMonthWirr, ftdDeals,
          ftdDisbursed, ftdLeads, ftdNirmanTaskCrated, ftdTaskCratedFromOtherSource,
          lastMonthWirr, llFirst, llSecond, lmtdDeals, lmtdDisbursed, lmtdLeads, lmtdNirmanTaskCrated,
          lmtdTaskCratedFromOtherSource, mtdDeals, mtdDisbursed, mtdLeads, mtdNirmanTaskCrated,
          mtdTaskCratedFromOtherSource, sud, wip, wipClick);
    }
    // Example: if ftd_leads and wip are both absent, the checks stop at ftd_leads, the fifth id
    // tried. id still holds it, and getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
