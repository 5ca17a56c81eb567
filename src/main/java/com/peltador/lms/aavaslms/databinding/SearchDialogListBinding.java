/*
 * Binds the search_dialog_list layout, whose LinearLayout root holds a SearchView and a
 * RecyclerView, both exposed as final fields. inflate builds the tree and passes it to bind. bind
 * resolves both ids and throws if either is absent.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class SearchDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView searchBranch;

  @NonNull
  public final RecyclerView serchListView;

  /**
   * Private, so instances come only from bind after both views are found.
   */
  private SearchDialogListBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchBranch,
      @NonNull RecyclerView serchListView) {
    this.rootView = rootView;
    this.searchBranch = searchBranch;
    this.serchListView = serchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_dialog_list, parent, false);
    // parent must be non-null when attachToParent is true; the root is added before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDialogListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // searchBranch is looked up first, so when both views are missing the message names
    // searchBranch.
    missingId: {
      id = R.id.searchBranch;
      SearchView searchBranch = ViewBindings.findChildViewById(rootView, id);
      if (searchBranch == null) {
        break missingId;
      }

      // The id and the field keep the spelling serchListView exactly, so the layout id must match
      // it.
      id = R.id.serchListView;
      RecyclerView serchListView = ViewBindings.findChildViewById(rootView, id);
      if (serchListView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new SearchDialogListBinding((LinearLayout) rootView, searchBranch, serchListView);
    }
    // The message carries the readable resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
