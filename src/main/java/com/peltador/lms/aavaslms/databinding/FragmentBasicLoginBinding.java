/*
 * Holds typed references to the fragment_basic_login layout: a CoordinatorLayout root, two
 * EditTexts, four TextViews and an included progress layout wrapped in its own
 * ProgressIndicatorBinding. bind looks up the seven children in a fixed order and builds the
 * nested binding as soon as the progress view is found. It constructs this object only when every
 * lookup succeeds; otherwise it throws for the first missing id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentBasicLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView forgotpass;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final EditText phoneNumberEditText1;

  /**
   * Nested binding for the included progress layout; its own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final TextView signup;

  @NonNull
  public final TextView validatePhone;

  @NonNull
  public final TextView welcomeText;

  private FragmentBasicLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView forgotpass,
      @NonNull EditText phoneNumberEditText, @NonNull EditText phoneNumberEditText1,
      @NonNull ProgressIndicatorBinding progress, @NonNull TextView signup,
      @NonNull TextView validatePhone, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.forgotpass = forgotpass;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberEditText1 = phoneNumberEditText1;
    this.progress = progress;
    this.signup = signup;
    this.validatePhone = validatePhone;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basic_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before a missing child is reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.forgotpass;
      TextView forgotpass = ViewBindings.findChildViewById(rootView, id);
      if (forgotpass == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText1;
      EditText phoneNumberEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText1 == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View; the field keeps the ProgressIndicatorBinding built from it, not
      // the view.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the remaining three lookups. If this call
      // throws, signup, validatePhone and welcomeText are never checked.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.signup;
      TextView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.validatePhone;
      TextView validatePhone = ViewBindings.findChildViewById(rootView, id);
      if (validatePhone == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as coordinatorLayout.
      return new FragmentBasicLoginBinding((CoordinatorLayout) rootView, coordinatorLayout,
          forgotpass, phoneNumberEditText, phoneNumberEditText1, binding_progress, signup,
          validatePhone, welcomeText);
    }
    // Resolves the failing id to its resource name for the message. For example, a layout without
    // signup breaks with id set to the signup id, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
