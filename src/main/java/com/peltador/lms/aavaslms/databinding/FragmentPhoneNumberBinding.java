/*
 * Binds the fragment_phone_number layout, whose root is a CoordinatorLayout, exposing the button,
 * the text field and two nested bindings for the included progress and toolbar views. inflate
 * builds the tree and hands it to bind, which checks each id in order and throws on the first one
 * missing.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private root: bind stores the root view here as well, so this field and
   * getRoot return one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button getotp;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentPhoneNumberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button getotp,
      @NonNull EditText phoneNumberEditText, @NonNull ProgressIndicatorBinding progress,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.getotp = getotp;
    this.phoneNumberEditText = phoneNumberEditText;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any missing id can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.getotp;
      Button getotp = ViewBindings.findChildViewById(rootView, id);
      if (getotp == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Each include is found as a plain View and passed to its own binding class. The toolbar is
      // looked up after the progress view, so if both are missing, the progress id is the one
      // reported.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentPhoneNumberBinding((CoordinatorLayout) rootView, coordinatorLayout, getotp,
          phoneNumberEditText, binding_progress, binding_toolbar);
    }
    // Reports the first absent id by its full resource name, for example package:id/toolbar when
    // every view but the toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
