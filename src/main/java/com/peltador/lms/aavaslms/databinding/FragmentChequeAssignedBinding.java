/*
 * Resolves the views of R.layout.fragment_cheque__assigned into final typed fields, including a
 * nested binding for an included progress layout. inflate creates the tree unattached and forwards
 * the root to bind, which looks up each id in turn and builds the instance only when none is
 * missing. A missing view ends in a NullPointerException naming it, so a layout and this class
 * that drift apart fail at bind time, not later when a field is used.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentChequeAssignedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ChequeRecyclerView;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final LinearLayout nodateCheque;

  /**
   * Holds a nested binding for the layout found under R.id.progress, not a single view.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  private FragmentChequeAssignedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ChequeRecyclerView, @NonNull ImageView nodataImage,
      @NonNull TextView nodataTxt, @NonNull LinearLayout nodateCheque,
      @NonNull ProgressIndicatorBinding progress) {
    this.rootView = rootView;
    this.ChequeRecyclerView = ChequeRecyclerView;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.nodateCheque = nodateCheque;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequeAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequeAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is the layout root, and parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_cheque__assigned, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChequeAssignedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup jumps past the return to the throw, with id naming the first missing view in
    // lookup order. For example, if only R.id.nodate_Cheque is absent, that is the name reported.
    missingId: {
      id = R.id.ChequeRecyclerView;
      RecyclerView ChequeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ChequeRecyclerView == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      id = R.id.nodate_Cheque;
      LinearLayout nodateCheque = ViewBindings.findChildViewById(rootView, id);
      if (nodateCheque == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentChequeAssignedBinding((FrameLayout) rootView, ChequeRecyclerView,
          nodataImage, nodataTxt, nodateCheque, binding_progress);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
