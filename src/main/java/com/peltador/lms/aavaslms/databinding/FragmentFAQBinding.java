/*
 * Binds the fragment_f_a_q layout, with a ConstraintLayout root, to a progress bar, a web view and
 * a nested toolbar binding. inflate creates the tree and calls bind. bind checks each of the three
 * ids in order, stops at the first missing one with a NullPointerException naming it, and
 * otherwise builds the immutable binding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding for an included toolbar layout. Callers reach its views through this
   * object.
   */
  @NonNull
  public final ToolbarTextBinding tbFAQ;

  @NonNull
  public final WebView webView;

  private FragmentFAQBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarTextBinding tbFAQ,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tbFAQ = tbFAQ;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. It is attached explicitly below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tbFAQ;
      // The included toolbar's root is found as a plain View and wrapped once it is known to be
      // non-null.
      View tbFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tbFAQ == null) {
        break missingId;
      }
      ToolbarTextBinding binding_tbFAQ = ToolbarTextBinding.bind(tbFAQ);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of the
      // wrong type throws ClassCastException here.
      return new FragmentFAQBinding((ConstraintLayout) rootView, progressBar, binding_tbFAQ,
          webView);
    }
    // id holds the first id whose lookup returned null. It is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
