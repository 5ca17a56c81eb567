/*
 * Binds the dsa_visit_list_items layout, a ConstraintLayout root with an avatar image, a separator
 * and four text views, to typed final fields. Inflation and binding follow the same path as the
 * other bindings: inflate without auto-attach, attach on request, then bind. bind resolves the six
 * children in order and throws, naming the first missing ID, if any lookup returns null.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DsaVisitListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the external CircleImageView class; if a view of another class has this ID, the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  /**
   * Declared as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCreatedDate;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvUserName;

  private DsaVisitListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserImage, @NonNull View separatorView,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCreatedDate,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.separatorView = separatorView;
    this.tvCode = tvCode;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDescription = tvDescription;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsaVisitListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; the optional parent only shapes the root's layout params
   * unless attachToParent adds it below.
   */
  @NonNull
  public static DsaVisitListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dsa_visit_list_items, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; the cast happens only after all six
   * lookups succeed.
   */
  @NonNull
  public static DsaVisitListItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id holding the failing ID; success returns from inside the
    // block.
    missingId: {
      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      AppCompatTextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DsaVisitListItemsBinding((ConstraintLayout) rootView, ivUserImage, separatorView,
          tvCode, tvCreatedDate, tvDescription, tvUserName);
    }
    // For example, with tvCreatedDate absent, the ivUserImage, separatorView and tvCode lookups
    // succeed, then the break leaves id as R.id.tvCreatedDate. The message names that ID, and
    // tvDescription and tvUserName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
