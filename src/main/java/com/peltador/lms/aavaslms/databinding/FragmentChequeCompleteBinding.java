/*
 * Turns the inflated R.layout.fragment_cheque__complete tree into one object whose final fields
 * point at its views. The inflate overloads create the tree and call bind, and bind can also take
 * a root inflated elsewhere. bind checks five ids in order and stops at the first one it cannot
 * find, so a partly built binding is never returned. The view under R.id.progressBar is an
 * included layout, so it is exposed through ProgressIndicatorBinding rather than as a bare view.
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

public final class FragmentChequeCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView CompleteRecyclerView;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final LinearLayout nodateComplete;

  /**
   * A nested binding, and its views are reached through this object, not directly.
   */
  @NonNull
  public final ProgressIndicatorBinding progressBar;

  private FragmentChequeCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView CompleteRecyclerView, @NonNull ImageView nodataImage,
      @NonNull TextView nodataTxt, @NonNull LinearLayout nodateComplete,
      @NonNull ProgressIndicatorBinding progressBar) {
    this.rootView = rootView;
    this.CompleteRecyclerView = CompleteRecyclerView;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.nodateComplete = nodateComplete;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the call returns the new root itself and not parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_cheque__complete, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChequeCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below. Because
    // id is reassigned before each lookup, it then holds the failing id, for example
    // R.id.nodata_txt if the image was found but the text was not.
    missingId: {
      id = R.id.CompleteRecyclerView;
      RecyclerView CompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (CompleteRecyclerView == null) {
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

      id = R.id.nodate_Complete;
      LinearLayout nodateComplete = ViewBindings.findChildViewById(rootView, id);
      if (nodateComplete == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included layout is first found as a plain View, then handed to its own binding class.
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      // Casting the root here means a root that is not a FrameLayout fails with
      // ClassCastException, after all lookups have passed.
      return new FragmentChequeCompleteBinding((FrameLayout) rootView, CompleteRecyclerView,
          nodataImage, nodataTxt, nodateComplete, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
