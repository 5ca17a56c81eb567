/*
 * Wraps the views of the fragment_overview_visit layout so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind. bind finds every listed
 * child by id, checks that each one is present, and only then calls the private constructor. The
 * object holds nothing beyond these references, so it lives as long as the view tree it was built
 * from. If the layout lacks any listed id, construction fails outright instead of producing a
 * partly filled binding.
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

import com.peltador.lms.aavaslms.R;

public final class FragmentOverviewVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branchvmtd;

  @NonNull
  public final TextView branchvpm;

  @NonNull
  public final TextView buildmtd;

  @NonNull
  public final TextView buildpm;

  @NonNull
  public final TextView custmtd;

  @NonNull
  public final TextView custpm;

  @NonNull
  public final TextView date;

  /**
   * This is the only field that is a container rather than a text view. The layout must declare
   * this id on a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView leadCSC;

  @NonNull
  public final TextView leadCSCOffice;

  @NonNull
  public final TextView leadDSA;

  @NonNull
  public final TextView leadEMitra;

  @NonNull
  public final TextView leadPastCSC;

  @NonNull
  public final TextView leadPastCSCOffice;

  @NonNull
  public final TextView leadPastDSA;

  @NonNull
  public final TextView leadPastEMitra;

  @NonNull
  public final TextView leadmtd;

  @NonNull
  public final TextView leadpm;

  @NonNull
  public final TextView mitrapm;

  @NonNull
  public final TextView mitratd;

  @NonNull
  public final TextView townpm;

  @NonNull
  public final TextView towntd;

  /**
   * The constructor is private, so bind is the only way in, and every argument it receives was
   * found in the tree. Adding a view means extending the fields, this parameter list and the
   * lookup block in bind together, in the same order.
   */
  private FragmentOverviewVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView branchvmtd, @NonNull TextView branchvpm, @NonNull TextView buildmtd,
      @NonNull TextView buildpm, @NonNull TextView custmtd, @NonNull TextView custpm,
      @NonNull TextView date, @NonNull LinearLayout dateContainer, @NonNull TextView leadCSC,
      @NonNull TextView leadCSCOffice, @NonNull TextView leadDSA, @NonNull TextView leadEMitra,
      @NonNull TextView leadPastCSC, @NonNull TextView leadPastCSCOffice,
      @NonNull TextView leadPastDSA, @NonNull TextView leadPastEMitra, @NonNull TextView leadmtd,
      @NonNull TextView leadpm, @NonNull TextView mitrapm, @NonNull TextView mitratd,
      @NonNull TextView townpm, @NonNull TextView towntd) {
    this.rootView = rootView;
    this.branchvmtd = branchvmtd;
    this.branchvpm = branchvpm;
    this.buildmtd = buildmtd;
    this.buildpm = buildpm;
    this.custmtd = custmtd;
    this.custpm = custpm;
    this.date = date;
    this.dateContainer = dateContainer;
    this.leadCSC = leadCSC;
    this.leadCSCOffice = leadCSCOffice;
    this.leadDSA = leadDSA;
    this.leadEMitra = leadEMitra;
    this.leadPastCSC = leadPastCSC;
    this.leadPastCSCOffice = leadPastCSCOffice;
    this.leadPastDSA = leadPastDSA;
    this.leadPastEMitra = leadPastEMitra;
    this.leadmtd = leadmtd;
    this.leadpm = leadpm;
    this.mitrapm = mitrapm;
    this.mitratd = mitratd;
    this.townpm = townpm;
    this.towntd = towntd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. bind therefore receives the RelativeLayout it casts to, while parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_overview_visit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewVisitBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. After a break it still names the view that
    // was not found, and the error message below relies on that.
    int id;
    // In this labeled block each break skips past the return to the error path, so construction
    // happens only if all twenty-two lookups succeed.
    missingId: {
      id = R.id.branchvmtd;
      // findChildViewById is generic over its result type, so if the view with this id is of
      // another class, this assignment throws ClassCastException instead of taking the missing-id
      // path.
      TextView branchvmtd = ViewBindings.findChildViewById(rootView, id);
      if (branchvmtd == null) {
        break missingId;
      }

      id = R.id.branchvpm;
      TextView branchvpm = ViewBindings.findChildViewById(rootView, id);
      if (branchvpm == null) {
        break missingId;
      }

      id = R.id.buildmtd;
      TextView buildmtd = ViewBindings.findChildViewById(rootView, id);
      if (buildmtd == null) {
        break missingId;
      }

      id = R.id.buildpm;
      TextView buildpm = ViewBindings.findChildViewById(rootView, id);
      if (buildpm == null) {
        break missingId;
      }

      id = R.id.custmtd;
      TextView custmtd = ViewBindings.findChildViewById(rootView, id);
      if (custmtd == null) {
        break missingId;
      }

      id = R.id.custpm;
      TextView custpm = ViewBindings.findChildViewById(rootView, id);
      if (custpm == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.leadCSC;
      TextView leadCSC = ViewBindings.findChildViewById(rootView, id);
      if (leadCSC == null) {
        break missingId;
      }

      id = R.id.leadCSCOffice;
      TextView leadCSCOffice = ViewBindings.findChildViewById(rootView, id);
      if (leadCSCOffice == null) {
        break missingId;
      }

      // Lookups run strictly in order. If only leadDSA were absent, the ten earlier lookups
      // succeed, the eleventh breaks out with id still R.id.leadDSA, and the remaining eleven are
      // never tried.
      id = R.id.leadDSA;
      TextView leadDSA = ViewBindings.findChildViewById(rootView, id);
      if (leadDSA == null) {
        break missingId;
      }

      id = R.id.leadEMitra;
      TextView leadEMitra = ViewBindings.findChildViewById(rootView, id);
      if (leadEMitra == null) {
        break missingId;
      }

      id = R.id.leadPastCSC;
      TextView leadPastCSC = ViewBindings.findChildViewById(rootView, id);
      if (leadPastCSC == null) {
        break missingId;
      }

      id = R.id.leadPastCSCOffice;
      TextView leadPastCSCOffice = ViewBindings.findChildViewById(rootView, id);
      if (leadPastCSCOffice == null) {
        break missingId;
      }

      id = R.id.leadPastDSA;
      TextView leadPastDSA = ViewBindings.findChildViewById(rootView, id);
      if (leadPastDSA == null) {
        break missingId;
      }

      id = R.id.leadPastEMitra;
      TextView leadPastEMitra = ViewBindings.findChildViewById(rootView, id);
      if (leadPastEMitra == null) {
        break missingId;
      }

      id = R.id.leadmtd;
      TextView leadmtd = ViewBindings.findChildViewById(rootView, id);
      if (leadmtd == null) {
        break missingId;
      }

      id = R.id.leadpm;
      TextView leadpm = ViewBindings.findChildViewById(rootView, id);
      if (leadpm == null) {
        break missingId;
      }

      id = R.id.mitrapm;
      TextView mitrapm = ViewBindings.findChildViewById(rootView, id);
      if (mitrapm == null) {
        break missingId;
      }

      id = R.id.mitratd;
      TextView mitratd = ViewBindings.findChildViewById(rootView, id);
      if (mitratd == null) {
        break missingId;
      }

      id = R.id.townpm;
      TextView townpm = ViewBindings.findChildViewById(rootView, id);
      if (townpm == null) {
        break missingId;
      }

      id = R.id.towntd;
      TextView towntd = ViewBindings.findChildViewById(rootView, id);
      if (towntd == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so bind must receive the layout's top-level
      // RelativeLayout. Any other type throws ClassCastException here, after all the children were
      // already found.
      return new FragmentOverviewVisitBinding((RelativeLayout) rootView, branchvmtd, branchvpm,
          buildmtd, buildpm, custmtd, custpm, date, dateContainer, leadCSC, leadCSCOffice, leadDSA,
          leadEMitra, leadPastCSC, leadPastCSCOffice, leadPastDSA, leadPastEMitra, leadmtd, leadpm,
          mitrapm, mitratd, townpm, towntd);
    }
    // getResourceName turns the numeric id back into its resource name for the message. This line
    // is reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
