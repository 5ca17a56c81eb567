/*
 * Gives typed access to the views of the activity_main layout. Either inflate overload parses the
 * layout and passes its root to bind. bind finds each required child by id, wraps the included
 * progress view in its own binding and builds the instance. bind also accepts a view inflated
 * elsewhere, and the final fields stay tied to that one view tree.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ProgressIndicatorBinding pbr;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout mainContainer, @NonNull BottomNavigationView navigation,
      @NonNull ProgressIndicatorBinding pbr) {
    this.rootView = rootView;
    this.container = container;
    this.mainContainer = mainContainer;
    this.navigation = navigation;
    this.pbr = pbr;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters and the
    // returned view is the layout root itself. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw below and skips the return. Because id is reassigned
    // before each lookup, it names the first missing view: a layout without navigation reports
    // R.id.navigation.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // mainContainer is the root view itself, not a child. A layout whose root is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.pbr;
      View pbr = ViewBindings.findChildViewById(rootView, id);
      if (pbr == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_pbr = ProgressIndicatorBinding.bind(pbr);

      return new ActivityMainBinding((CoordinatorLayout) rootView, container, mainContainer,
          navigation, binding_pbr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
