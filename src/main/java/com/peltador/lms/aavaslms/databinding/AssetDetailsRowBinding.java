/*
 * Binds the asset_details_row layout to typed fields. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind finds the three LinearLayout children by id and wraps
 * them, with the RelativeLayout root, in one holder of final fields. Callers may also call bind
 * directly on a view they inflated themselves.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class AssetDetailsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout applicant;

  @NonNull
  public final LinearLayout application;

  @NonNull
  public final LinearLayout coApplicant;

  private AssetDetailsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout applicant, @NonNull LinearLayout application,
      @NonNull LinearLayout coApplicant) {
    this.rootView = rootView;
    this.applicant = applicant;
    this.application = application;
    this.coApplicant = coApplicant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it; the attach, if any, happens just below.
    View root = inflater.inflate(R.layout.asset_details_row, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDetailsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run applicant, application, co_applicant, and the first null breaks out. A row
    // lacking only co_applicant leaves id at R.id.co_applicant, and the message names that view.
    missingId: {
      id = R.id.applicant;
      LinearLayout applicant = ViewBindings.findChildViewById(rootView, id);
      if (applicant == null) {
        break missingId;
      }

      id = R.id.application;
      LinearLayout application = ViewBindings.findChildViewById(rootView, id);
      if (application == null) {
        break missingId;
      }

      id = R.id.co_applicant;
      LinearLayout coApplicant = ViewBindings.findChildViewById(rootView, id);
      if (coApplicant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AssetDetailsRowBinding((RelativeLayout) rootView, applicant, application,
          coApplicant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
