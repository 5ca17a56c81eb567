/*
 * Gives typed access to the views of R.layout.fragment_cheque__ptp through final fields filled
 * once by bind. Callers either inflate through this class, which creates the tree unattached and
 * then binds its root, or bind a root they already have. bind resolves each id under the root in a
 * fixed order and creates the instance only when all five are found, otherwise it throws an error
 * naming the first missing id.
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

public final class FragmentChequePtpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name drops the underscore used by its id, R.id.Ptp_RecyclerView, so searching the
   * layout needs the id form.
   */
  @NonNull
  public final RecyclerView PtpRecyclerView;

  @NonNull
  public final ImageView nodataImage;

  @NonNull
  public final TextView nodataTxt;

  @NonNull
  public final LinearLayout nodatePTP;

  /**
   * Holds a nested binding for the included layout under R.id.progressBar.
   */
  @NonNull
  public final ProgressIndicatorBinding progressBar;

  private FragmentChequePtpBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView PtpRecyclerView, @NonNull ImageView nodataImage,
      @NonNull TextView nodataTxt, @NonNull LinearLayout nodatePTP,
      @NonNull ProgressIndicatorBinding progressBar) {
    this.rootView = rootView;
    this.PtpRecyclerView = PtpRecyclerView;
    this.nodataImage = nodataImage;
    this.nodataTxt = nodataTxt;
    this.nodatePTP = nodatePTP;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequePtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequePtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back rather than parent, and parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_cheque__ptp, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChequePtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any missing view breaks out to the throw below with id left at that view's id, so the first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.Ptp_RecyclerView;
      RecyclerView PtpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (PtpRecyclerView == null) {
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

      id = R.id.nodate_PTP;
      LinearLayout nodatePTP = ViewBindings.findChildViewById(rootView, id);
      if (nodatePTP == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // bind on the included layout resolves its own children, and the result is stored instead of
      // the raw view.
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      // The FrameLayout cast happens only after every lookup succeeds, so a wrong root type shows
      // up as ClassCastException rather than a missing-id message.
      return new FragmentChequePtpBinding((FrameLayout) rootView, PtpRecyclerView, nodataImage,
          nodataTxt, nodatePTP, binding_progressBar);
    }
    // The id is turned into its package:type/entry name so the message names a readable resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
