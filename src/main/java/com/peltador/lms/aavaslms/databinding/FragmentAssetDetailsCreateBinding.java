/*
 * Binds the fragment_asset_details_create layout, whose ScrollView root is the only view it keeps.
 * With no child ids to resolve, bind just checks the root and casts it.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

public final class FragmentAssetDetailsCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentAssetDetailsCreateBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDetailsCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetDetailsCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_details_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDetailsCreateBinding bind(@NonNull View rootView) {
    // Guards the root despite the annotation: a null rootView raises NullPointerException with the
    // message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ScrollView raises ClassCastException here.
    return new FragmentAssetDetailsCreateBinding((ScrollView) rootView);
  }
}
