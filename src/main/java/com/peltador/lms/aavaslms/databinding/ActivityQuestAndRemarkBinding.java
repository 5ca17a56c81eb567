/*
 * Gives typed access to the activity_quest_and_remark layout, which has no child fields. inflate
 * parses the layout and passes its root to bind. bind null-checks the root and casts it to
 * ConstraintLayout, so getRoot() is the only view exposed.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltador.lms.aavaslms.R;

public final class ActivityQuestAndRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQuestAndRemarkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestAndRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestAndRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_quest_and_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestAndRemarkBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time; without this test a null root would pass the cast and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQuestAndRemarkBinding((ConstraintLayout) rootView);
  }
}
