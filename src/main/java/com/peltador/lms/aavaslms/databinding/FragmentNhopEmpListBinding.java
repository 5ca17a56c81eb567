/*
 * Binds the views of the fragment_nhop_emp_list layout, rooted at a RelativeLayout, to typed
 * fields. These cover a toolbar with a back button and divider, an employee RecyclerView,
 * empty-state views and a ProgressBar. The inflate overloads create the tree and pass it to bind.
 * bind looks up eight children in turn and builds the binding only if each exists. Otherwise it
 * throws NullPointerException carrying the resource name of the first missing one. Unlike the
 * other list bindings shown, progress here is a plain ProgressBar, not a nested binding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentNhopEmpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View VideoLineView;

  @NonNull
  public final ConstraintLayout VideoToolbar;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final RecyclerView empListView;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataNhop;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final ProgressBar progressBarNHOP;

  private FragmentNhopEmpListBinding(@NonNull RelativeLayout rootView,
      @NonNull View VideoLineView, @NonNull ConstraintLayout VideoToolbar,
      @NonNull ImageView backbutton, @NonNull RecyclerView empListView,
      @NonNull ImageView nodataImage, @NonNull LinearLayout nodataNhop,
      @NonNull TextView nodataTxt, @NonNull ProgressBar progressBarNHOP) {
    this.rootView = rootView;
    this.VideoLineView = VideoLineView;
    this.VideoToolbar = VideoToolbar;
    this.backbutton = backbutton;
    this.empListView = empListView;
    this.nodataImage = nodataImage;
    this.nodataNhop = nodataNhop;
    this.nodataTxt = nodataTxt;
    this.progressBarNHOP = progressBarNHOP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhopEmpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhopEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_nhop_emp_list, parent, false);
    // Attaching happens only after inflation, and before bind runs, so bind sees the same tree
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhopEmpListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing the result. Breaking out of the block therefore
    // leaves id at the first missing view, which is what the exception below reports.
    missingId: {
      id = R.id.Video_LineView;
      View VideoLineView = ViewBindings.findChildViewById(rootView, id);
      if (VideoLineView == null) {
        break missingId;
      }

      id = R.id.Video_Toolbar;
      ConstraintLayout VideoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (VideoToolbar == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.empListView;
      RecyclerView empListView = ViewBindings.findChildViewById(rootView, id);
      if (empListView == null) {
        break missingId;
      }

      id = R.id.nodata_image;
      ImageView nodataImage = ViewBindings.findChildViewById(rootView, id);
      if (nodataImage == null) {
        break missingId;
      }

      id = R.id.nodata_nhop;
      LinearLayout nodataNhop = ViewBindings.findChildViewById(rootView, id);
      if (nodataNhop == null) {
        break missingId;
      }

      id = R.id.nodata_txt;
      TextView nodataTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodataTxt == null) {
        break missingId;
      }

      // The id is checked last, so if both the back button and this bar are absent, the back
      // button is the one reported.
      id = R.id.progressBarNHOP;
      ProgressBar progressBarNHOP = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNHOP == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException even when every child is present.
      return new FragmentNhopEmpListBinding((RelativeLayout) rootView, VideoLineView, VideoToolbar,
          backbutton, empListView, nodataImage, nodataNhop, nodataTxt, progressBarNHOP);
    }
    // Reached only by a break from the block above, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
