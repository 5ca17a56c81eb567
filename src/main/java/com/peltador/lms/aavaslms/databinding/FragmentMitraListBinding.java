/*
 * Binds the views of the fragment_mitra__list layout, whose root is a FrameLayout, to typed
 * fields: a RecyclerView, its empty-state views and a nested progress binding. Callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each required child in a fixed order and throws, naming the first view that is
 * absent. All fields are final, so a binding never changes after bind returns it.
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

public final class FragmentMitraListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView MitraList;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final LinearLayout nodataLoan;

  @NonNull
  public final TextView nodataTxt;

  /**
   * Holds the included progress view through its own binding class, so its inner views are
   * resolved when this binding is built.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  private FragmentMitraListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView MitraList,
      @NonNull ImageView nodataImage, @NonNull LinearLayout nodataLoan,
      @NonNull TextView nodataTxt, @NonNull ProgressIndicatorBinding progress) {
    this.rootView = rootView;
    this.MitraList = MitraList;
    this.nodataImage = nodataImage;
    this.nodataLoan = nodataLoan;
    this.nodataTxt = nodataTxt;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMitraListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMitraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and adding to it is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mitra__list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMitraListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the constructor. id still holds the identifier just tried,
    // so the error names that view. If nodata_image and nodata_txt were both absent, only
    // nodata_image would be reported, because it is checked first.
    missingId: {
      id = R.id.Mitra_List;
      RecyclerView MitraList = ViewBindings.findChildViewById(rootView, id);
      if (MitraList == null) {
        break missingId;
      }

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
      // The nested binding is built only after the progress view is known to exist, and it does
      // its own lookups inside that view.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentMitraListBinding((FrameLayout) rootView, MitraList, nodataImage,
          nodataLoan, nodataTxt, binding_progress);
    }
    // getResourceName yields the full package:id/entry form, so the message identifies the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
