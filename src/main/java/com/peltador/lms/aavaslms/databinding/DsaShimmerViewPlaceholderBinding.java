/*
 * Binds the dsa_shimmer_view_placeholder layout to typed final fields: a LinearLayout root holding
 * one LinearLayout and six AppCompatTextView views. Both inflate overloads inflate the layout
 * without letting the inflater attach it, add it to the parent on request, then call bind. bind
 * resolves the seven children in declaration order and throws with the first missing ID. An
 * instance exists only when all seven are found, so callers never need null checks on the fields.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class DsaShimmerViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container among the children; the other six fields are text views.
   */
  @NonNull
  public final LinearLayout llVisitsCount;

  @NonNull
  public final AppCompatTextView recyclerViewTitle;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVisitIn30Days;

  @NonNull
  public final AppCompatTextView tvVisitIn3Months;

  @NonNull
  public final AppCompatTextView tvVisitIn6Months;

  private DsaShimmerViewPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVisitsCount, @NonNull AppCompatTextView recyclerViewTitle,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvVisitIn30Days, @NonNull AppCompatTextView tvVisitIn3Months,
      @NonNull AppCompatTextView tvVisitIn6Months) {
    this.rootView = rootView;
    this.llVisitsCount = llVisitsCount;
    this.recyclerViewTitle = recyclerViewTitle;
    this.tvCode = tvCode;
    this.tvUserName = tvUserName;
    this.tvVisitIn30Days = tvVisitIn30Days;
    this.tvVisitIn3Months = tvVisitIn3Months;
    this.tvVisitIn6Months = tvVisitIn6Months;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsaShimmerViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params here, because the inflater is told not to
   * attach; attaching is done separately below.
   */
  @NonNull
  public static DsaShimmerViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dsa_shimmer_view_placeholder, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; otherwise the cast when building the binding
   * throws ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public static DsaShimmerViewPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break leaves id set to the ID whose lookup failed; reaching the end of the block without a
    // break returns, so the throw below runs only on failure.
    missingId: {
      id = R.id.llVisitsCount;
      LinearLayout llVisitsCount = ViewBindings.findChildViewById(rootView, id);
      if (llVisitsCount == null) {
        break missingId;
      }

      id = R.id.recyclerViewTitle;
      AppCompatTextView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVisitIn30Days;
      AppCompatTextView tvVisitIn30Days = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitIn30Days == null) {
        break missingId;
      }

      id = R.id.tvVisitIn3Months;
      AppCompatTextView tvVisitIn3Months = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitIn3Months == null) {
        break missingId;
      }

      id = R.id.tvVisitIn6Months;
      AppCompatTextView tvVisitIn6Months = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitIn6Months == null) {
        break missingId;
      }

      return new DsaShimmerViewPlaceholderBinding((LinearLayout) rootView, llVisitsCount,
          recyclerViewTitle, tvCode, tvUserName, tvVisitIn30Days, tvVisitIn3Months,
          tvVisitIn6Months);
    }
    // For example, if tvVisitIn3Months is missing, the lookups through tvVisitIn30Days succeed and
    // id is R.id.tvVisitIn3Months. The message names that ID, and tvVisitIn6Months is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
