/*
 * Provides typed references to the four TextViews of the notification_row layout, which sit under
 * a LinearLayout root. Both inflating and wrapping a view created elsewhere go through bind. bind
 * checks the ids desc, mydate, name and week_date in that order and builds the binding only when
 * all resolve, so each field is non-null afterwards. A missing id ends in a NullPointerException
 * carrying its resource name.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView mydate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView weekDate;

  /**
   * Private, so the only path to an instance is bind. The four TextView parameters share a type,
   * so their order must match the call in bind.
   */
  private NotificationRowBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView mydate, @NonNull TextView name, @NonNull TextView weekDate) {
    this.rootView = rootView;
    this.desc = desc;
    this.mydate = mydate;
    this.name = name;
    this.weekDate = weekDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToRoot is false, so the row root itself is
    // returned and can be added to parent below.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.mydate;
      TextView mydate = ViewBindings.findChildViewById(rootView, id);
      if (mydate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.week_date;
      TextView weekDate = ViewBindings.findChildViewById(rootView, id);
      if (weekDate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if the root is not
      // a LinearLayout.
      return new NotificationRowBinding((LinearLayout) rootView, desc, mydate, name, weekDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
