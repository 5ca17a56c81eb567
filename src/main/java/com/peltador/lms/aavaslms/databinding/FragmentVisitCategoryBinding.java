/*
 * Keeps typed references to the views of the fragment__visit__category layout. Its
 * CoordinatorLayout root holds a SwipeRefreshLayout and a RecyclerView. bind treats the root
 * itself as coordinatorLayout and looks up only the other two children. If either is absent, bind
 * throws a NullPointerException naming the first one missing, and the binding is never built.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentVisitCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView visitCategoryRecyclerview;

  private FragmentVisitCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SwipeRefreshLayout srl,
      @NonNull RecyclerView visitCategoryRecyclerview) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.srl = srl;
    this.visitCategoryRecyclerview = visitCategoryRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment__visit__category, parent, false);
    // A null parent with attachToParent true would make addView throw, so callers asking for
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CoordinatorLayout throws
      // ClassCastException rather than the missing-view error. The same object is passed again as
      // rootView in the constructor.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.visit_category_recyclerview;
      RecyclerView visitCategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (visitCategoryRecyclerview == null) {
        break missingId;
      }

      return new FragmentVisitCategoryBinding((CoordinatorLayout) rootView, coordinatorLayout, srl,
          visitCategoryRecyclerview);
    }
    // Reached only by a break, with id holding R.id.srl or R.id.visit_category_recyclerview,
    // whichever was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
