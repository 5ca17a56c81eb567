/*
 * Binds the fragment_customer_entry layout: a RelativeLayout root, one FloatingActionButton, three
 * AppCompatImageButtons and a LinearLayout, all found by id. inflate creates the tree and passes
 * it to bind. bind is the only caller of the private constructor, so each returned instance has
 * five non-null child references. A missing id stops bind at the first miss and throws
 * NullPointerException with that id's resource name.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCustomerEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addOrRemove;

  /**
   * applicant, coApplicant and guarantar share the type AppCompatImageButton, so their constructor
   * arguments can be swapped without a compile error; keep the order in bind matching the
   * constructor.
   */
  @NonNull
  public final AppCompatImageButton applicant;

  @NonNull
  public final AppCompatImageButton coApplicant;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final AppCompatImageButton guarantar;

  private FragmentCustomerEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addOrRemove, @NonNull AppCompatImageButton applicant,
      @NonNull AppCompatImageButton coApplicant, @NonNull LinearLayout create,
      @NonNull AppCompatImageButton guarantar) {
    this.rootView = rootView;
    this.addOrRemove = addOrRemove;
    this.applicant = applicant;
    this.coApplicant = coApplicant;
    this.create = create;
    this.guarantar = guarantar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since addView is called on it. The
   * inflater itself never attaches, so the binding's root is always this layout's own root.
   */
  @NonNull
  public static FragmentCustomerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerEntryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, with co_applicant absent, applicant passes and the next check breaks with id
    // set to co_applicant; create and guarantar are never looked up.
    missingId: {
      id = R.id.add_or_remove;
      FloatingActionButton addOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (addOrRemove == null) {
        break missingId;
      }

      id = R.id.applicant;
      AppCompatImageButton applicant = ViewBindings.findChildViewById(rootView, id);
      if (applicant == null) {
        break missingId;
      }

      id = R.id.co_applicant;
      AppCompatImageButton coApplicant = ViewBindings.findChildViewById(rootView, id);
      if (coApplicant == null) {
        break missingId;
      }

      id = R.id.create;
      LinearLayout create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.guarantar;
      AppCompatImageButton guarantar = ViewBindings.findChildViewById(rootView, id);
      if (guarantar == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentCustomerEntryBinding((RelativeLayout) rootView, addOrRemove, applicant,
          coApplicant, create, guarantar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
