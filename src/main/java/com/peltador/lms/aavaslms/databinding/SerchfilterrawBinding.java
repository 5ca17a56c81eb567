/*
 * Binds the serchfilterraw layout, a LinearLayout root with a single CheckBox exposed as
 * CheckBoxList. inflate builds the tree, attaches it if asked, then calls bind. bind looks up the
 * checkbox and throws if it is absent.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class SerchfilterrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised layout id CheckBoxList unchanged.
   */
  @NonNull
  public final CheckBox CheckBoxList;

  private SerchfilterrawBinding(@NonNull LinearLayout rootView, @NonNull CheckBox CheckBoxList) {
    this.rootView = rootView;
    this.CheckBoxList = CheckBoxList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerchfilterrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerchfilterrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.serchfilterraw, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerchfilterrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.CheckBoxList;
      CheckBox CheckBoxList = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SerchfilterrawBinding((LinearLayout) rootView, CheckBoxList);
    }
    // Reached only when the checkbox lookup returns null; id then holds R.id.CheckBoxList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
