/*
 * Gives typed access to the views of the fragment_app_q_r layout: one image view and three text
 * views inside a ConstraintLayout root. Either inflate builds the tree and passes it to bind, or a
 * caller binds an existing tree directly. bind resolves every child by id before the private
 * constructor runs, so a returned instance has all four children set. Nothing else is stored, and
 * no work happens after construction.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentAppQRBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts to ConstraintLayout, so a tree
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppQR;

  @NonNull
  public final AppCompatTextView tvAppWork;

  @NonNull
  public final AppCompatTextView tvHowAppWork;

  @NonNull
  public final AppCompatTextView tvShare;

  private FragmentAppQRBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppQR, @NonNull AppCompatTextView tvAppWork,
      @NonNull AppCompatTextView tvHowAppWork, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.ivAppQR = ivAppQR;
    this.tvAppWork = tvAppWork;
    this.tvHowAppWork = tvHowAppWork;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppQRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppQRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params. Attaching
    // stays false here and is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_q_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppQRBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivAppQR;
      AppCompatImageView ivAppQR = ViewBindings.findChildViewById(rootView, id);
      if (ivAppQR == null) {
        break missingId;
      }

      id = R.id.tvAppWork;
      AppCompatTextView tvAppWork = ViewBindings.findChildViewById(rootView, id);
      if (tvAppWork == null) {
        break missingId;
      }

      id = R.id.tvHowAppWork;
      AppCompatTextView tvHowAppWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowAppWork == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new FragmentAppQRBinding((ConstraintLayout) rootView, ivAppQR, tvAppWork,
          tvHowAppWork, tvShare);
    }
    // Reached only through a break, when id still holds the id of the child that was not found;
    // its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
