/*
 * Wraps an inflated loan-lead list layout in an object holding typed references to its list, its
 * empty-state image, text and container, and two included sub-layouts that get their own bindings.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The one-argument
 * inflate passes no parent, so its root stays detached until the caller adds it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * A view binding for the fragment_loan__leads_list layout file.
 * <p>
 * Provides direct references to views without using findViewById.
 */
public final class FragmentLoanLeadsListBinding implements ViewBinding {
  /** The root view of this layout. */
  private final CoordinatorLayout rootView;

  /** The LoanRecyclerView element. */
  public final RecyclerView LoanRecyclerView;

  /** The loanLeadFilter element. */
  public final LoanLeadListFillterBinding loanLeadFilter;

  /** The nodataImage element. */
  public final ImageView nodataImage;

  /** The nodataLoan element. */
  public final LinearLayout nodataLoan;

  /** The nodataTxt element. */
  public final TextView nodataTxt;

  /** The progress element. */
  public final ProgressIndicatorBinding progress;

  /**
   * Private, so instances come only from bind, after every child has been found; no field of a
   * built binding is null.
   */
  private FragmentLoanLeadsListBinding(CoordinatorLayout rootView, RecyclerView LoanRecyclerView,
      LoanLeadListFillterBinding loanLeadFilter, ImageView nodataImage, LinearLayout nodataLoan,
      TextView nodataTxt, ProgressIndicatorBinding progress) {
    this.rootView = rootView;
    this.LoanRecyclerView = LoanRecyclerView;
    this.loanLeadFilter = loanLeadFilter;
    this.nodataImage = nodataImage;
    this.nodataLoan = nodataLoan;
    this.nodataTxt = nodataTxt;
    this.progress = progress;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Inflates FragmentLoanLeadsListBinding without a parent. */
  @NonNull
  public static FragmentLoanLeadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentLoanLeadsListBinding in {@code parent}.
   *
   * @param attachToParent Whether to attach the inflated hierarchy to {@code parent}.
   */
  @NonNull
  public static FragmentLoanLeadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent, and bind receives that root; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_loan__leads_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanLeadsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.LoanRecyclerView;
      RecyclerView LoanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (LoanRecyclerView == null) {
        break missingId;
      }

      id = R.id.loanLeadFilter;
      // Found as a plain View because it is the root of an included layout;
      // LoanLeadListFillterBinding.bind below binds its children and may throw for its own missing
      // ids.
      View loanLeadFilter = ViewBindings.findChildViewById(rootView, id);
      if (loanLeadFilter == null) {
        break missingId;
      }
      LoanLeadListFillterBinding binding_loanLeadFilter = LoanLeadListFillterBinding.bind(loanLeadFilter);

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_Loan;
      LinearLayout nodataLoan = ViewBindings.findChildViewById(rootView, id);
      if (nodataLoan == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included progress layout is handled like the filter: its binding is stored, not the
      // raw View.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new FragmentLoanLeadsListBinding((CoordinatorLayout) rootView, LoanRecyclerView,
          binding_loanLeadFilter, nodataImage, nodataLoan, nodataTxt, binding_progress);
    }
    // getResourceName gives package:type/name, so if nodata_image and progress are both absent the
    // message names only nodata_image, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
