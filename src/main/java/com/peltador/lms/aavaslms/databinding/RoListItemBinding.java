/*
 * Binds the ro_list_item layout, rooted at a RelativeLayout, to typed references for four
 * children: two TextViews, a ProgressBar and an AppCompatSpinner. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id in order and throws, naming the first one
 * missing, so a returned binding always has all four.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class RoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allocateButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ProgressBar pbrT;

  /**
   * Holds the view with id rolist_spinner; the field name turns the underscored id into camel
   * case.
   */
  @NonNull
  public final AppCompatSpinner rolistSpinner;

  private RoListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView allocateButton,
      @NonNull TextView cancelButton, @NonNull ProgressBar pbrT,
      @NonNull AppCompatSpinner rolistSpinner) {
    this.rootView = rootView;
    this.allocateButton = allocateButton;
    this.cancelButton = cancelButton;
    this.pbrT = pbrT;
    this.rolistSpinner = rolistSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the view callers add to a list or container.
    return rootView;
  }

  @NonNull
  public static RoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root; any attach happens on the
    // next line.
    View root = inflater.inflate(R.layout.ro_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // After a break, id is left at the id of the first absent child. If only pbrT were missing,
    // allocateButton and cancelButton would be found and id would be R.id.pbrT.
    missingId: {
      id = R.id.allocateButton;
      TextView allocateButton = ViewBindings.findChildViewById(rootView, id);
      if (allocateButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pbrT;
      ProgressBar pbrT = ViewBindings.findChildViewById(rootView, id);
      if (pbrT == null) {
        break missingId;
      }

      id = R.id.rolist_spinner;
      AppCompatSpinner rolistSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rolistSpinner == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RoListItemBinding((RelativeLayout) rootView, allocateButton, cancelButton, pbrT,
          rolistSpinner);
    }
    // Converts the failing id to its package:id/name form so the exception names the view, e.g.
    // ending in id/rolist_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
