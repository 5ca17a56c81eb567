/*
 * Keeps typed references to the views of the kyc_application layout, whose root is a ScrollView.
 * The layout holds three RecyclerViews, each paired with an AppCompatTextView (kyc, application,
 * other), plus an AutoCompleteTextView, a TextView, a ProgressBar and two more AppCompatTextViews.
 * The inflate overloads produce the root view and pass it to bind. bind looks up all eleven
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first child it could not find.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * bind casts the root to ScrollView, so the layout's root must be a ScrollView.
 */
public final class KycApplicationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addomnilead;

  @NonNull
  public final AppCompatTextView appImage;

  @NonNull
  public final RecyclerView applicationRecycleView;

  @NonNull
  public final AutoCompleteTextView dealnumb;

  @NonNull
  public final TextView invalidDeal;

  @NonNull
  public final AppCompatTextView kycImage;

  @NonNull
  public final RecyclerView kycRecycleView;

  @NonNull
  public final AppCompatTextView otherImage;

  @NonNull
  public final RecyclerView otherRecycleView;

  @NonNull
  public final ProgressBar pbrT;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * Private, so instances come only from bind, and only after every child reference has been
   * found.
   */
  private KycApplicationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addomnilead, @NonNull AppCompatTextView appImage,
      @NonNull RecyclerView applicationRecycleView, @NonNull AutoCompleteTextView dealnumb,
      @NonNull TextView invalidDeal, @NonNull AppCompatTextView kycImage,
      @NonNull RecyclerView kycRecycleView, @NonNull AppCompatTextView otherImage,
      @NonNull RecyclerView otherRecycleView, @NonNull ProgressBar pbrT,
      @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.addomnilead = addomnilead;
    this.appImage = appImage;
    this.applicationRecycleView = applicationRecycleView;
    this.dealnumb = dealnumb;
    this.invalidDeal = invalidDeal;
    this.kycImage = kycImage;
    this.kycRecycleView = kycRecycleView;
    this.otherImage = otherImage;
    this.otherRecycleView = otherRecycleView;
    this.pbrT = pbrT;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; if attachToParent is true, the explicit addView below does it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The order is addomnilead, appImage, applicationRecycleView, dealnumb, invalidDeal, kycImage,
    // kycRecycleView, otherImage, otherRecycleView, pbrT, skip. Each step overwrites id before
    // searching, so a break reports exactly the view being searched for. For example, with the
    // first eight present and otherRecycleView absent, the message names otherRecycleView even if
    // pbrT and skip are missing too.
    missingId: {
      id = R.id.addomnilead;
      AppCompatTextView addomnilead = ViewBindings.findChildViewById(rootView, id);
      if (addomnilead == null) {
        break missingId;
      }

      id = R.id.appImage;
      AppCompatTextView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.applicationRecycleView;
      RecyclerView applicationRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (applicationRecycleView == null) {
        break missingId;
      }

      id = R.id.dealnumb;
      AutoCompleteTextView dealnumb = ViewBindings.findChildViewById(rootView, id);
      if (dealnumb == null) {
        break missingId;
      }

      id = R.id.invalidDeal;
      TextView invalidDeal = ViewBindings.findChildViewById(rootView, id);
      if (invalidDeal == null) {
        break missingId;
      }

      id = R.id.kycImage;
      AppCompatTextView kycImage = ViewBindings.findChildViewById(rootView, id);
      if (kycImage == null) {
        break missingId;
      }

      id = R.id.kycRecycleView;
      RecyclerView kycRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (kycRecycleView == null) {
        break missingId;
      }

      id = R.id.otherImage;
      AppCompatTextView otherImage = ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.otherRecycleView;
      RecyclerView otherRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (otherRecycleView == null) {
        break missingId;
      }

      id = R.id.pbrT;
      ProgressBar pbrT = ViewBindings.findChildViewById(rootView, id);
      if (pbrT == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all eleven lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new KycApplicationBinding((ScrollView) rootView, addomnilead, appImage,
          applicationRecycleView, dealnumb, invalidDeal, kycImage, kycRecycleView, otherImage,
          otherRecycleView, pbrT, skip);
    }
    // getResourceName converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
