/*
 * Builds an object of typed references to the views in R.layout.fragment_change_password, so
 * callers read fields instead of searching the tree themselves. Both inflate methods create the
 * tree and hand its root to bind, or a caller with an already inflated root calls bind directly.
 * bind resolves each required id under the root in a fixed order and wraps the two included
 * layouts in their own binding classes. It calls the private constructor only after every lookup
 * has found a view. All fields are final, so an instance stays tied to the one tree it was bound
 * to.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button changePassBtn;

  @NonNull
  public final RelativeLayout confPasswordErrorLayout;

  @NonNull
  public final TextView confPasswordErrorText;

  @NonNull
  public final EditText confirmpass;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView innerText;

  @NonNull
  public final EditText newpass;

  @NonNull
  public final RelativeLayout passwordErrorLayout;

  @NonNull
  public final TextView passwordErrorText;

  /**
   * Holds a nested binding for an included layout, not a single view, and the included views are
   * reached through it.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which passes in only views it has checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button changePassBtn, @NonNull RelativeLayout confPasswordErrorLayout,
      @NonNull TextView confPasswordErrorText, @NonNull EditText confirmpass,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView innerText,
      @NonNull EditText newpass, @NonNull RelativeLayout passwordErrorLayout,
      @NonNull TextView passwordErrorText, @NonNull ProgressIndicatorBinding progress,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.changePassBtn = changePassBtn;
    this.confPasswordErrorLayout = confPasswordErrorLayout;
    this.confPasswordErrorText = confPasswordErrorText;
    this.confirmpass = confirmpass;
    this.coordinatorLayout = coordinatorLayout;
    this.innerText = innerText;
    this.newpass = newpass;
    this.passwordErrorLayout = passwordErrorLayout;
    this.passwordErrorText = passwordErrorText;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself, with parent only
    // supplying layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below while id still names the view that was not found. Because lookups run in a fixed
    // order, only the first missing id is reported.
    missingId: {
      id = R.id.changePassBtn;
      Button changePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePassBtn == null) {
        break missingId;
      }

      id = R.id.confPasswordErrorLayout;
      RelativeLayout confPasswordErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (confPasswordErrorLayout == null) {
        break missingId;
      }

      id = R.id.confPasswordErrorText;
      TextView confPasswordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (confPasswordErrorText == null) {
        break missingId;
      }

      id = R.id.confirmpass;
      EditText confirmpass = ViewBindings.findChildViewById(rootView, id);
      if (confirmpass == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type, but that happens only
      // after the four lookups above have succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.innerText;
      TextView innerText = ViewBindings.findChildViewById(rootView, id);
      if (innerText == null) {
        break missingId;
      }

      id = R.id.newpass;
      EditText newpass = ViewBindings.findChildViewById(rootView, id);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.passwordErrorLayout;
      RelativeLayout passwordErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorLayout == null) {
        break missingId;
      }

      id = R.id.passwordErrorText;
      TextView passwordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorText == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included progress layout is found as a plain View and then bound by its own binding
      // class.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, changePassBtn,
          confPasswordErrorLayout, confPasswordErrorText, confirmpass, coordinatorLayout,
          innerText, newpass, passwordErrorLayout, passwordErrorText, binding_progress,
          binding_toolbar);
    }
    // For example, if newpass is absent but every earlier view exists, id holds R.id.newpass here
    // and getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
