/*
 * Binds the fragment_create_task layout: a LinearLayout root and 28 child views found by id. They
 * are ten EditTexts, nine ToggleButtons, two Buttons, two TextViews, a LinearLayout, a CheckBox, a
 * Toolbar, an AppBarLayout and a FloatingActionButton. inflate builds the tree and passes its root
 * to bind. bind looks up each id in a fixed order and stops at the first miss with a
 * NullPointerException naming it; otherwise it calls the private constructor. Every returned
 * instance therefore has all 28 fields non-null, and the class holds references only, setting no
 * text, listeners or state.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCreateTaskBinding implements ViewBinding {
  /**
   * Private; callers reach the top LinearLayout only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addImage;

  /**
   * Found under the id app_bar and stored as appBar: each field name is the camel-case form of its
   * id, as edit_addr_1 becomes editAddr1.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToggleButton centerToggle;

  @NonNull
  public final Button discrad;

  /**
   * The ten EditText fields, from editAddr1 through tags, are independent references; nothing here
   * reads, fills or checks their contents.
   */
  @NonNull
  public final EditText editAddr1;

  @NonNull
  public final EditText editAddr2;

  @NonNull
  public final EditText editAddrCity;

  @NonNull
  public final EditText editAddrLandmark;

  @NonNull
  public final EditText editAddrPin;

  @NonNull
  public final EditText editAddrState;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The ToggleButtons one to six and leftToggle, centerToggle and rightToggle are separate fields.
   * This class sets no checked state and no grouping among them.
   */
  @NonNull
  public final ToggleButton five;

  @NonNull
  public final ToggleButton four;

  @NonNull
  public final ToggleButton leftToggle;

  @NonNull
  public final ToggleButton one;

  @NonNull
  public final EditText remarks1;

  @NonNull
  public final ToggleButton rightToggle;

  @NonNull
  public final ToggleButton six;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText tags;

  @NonNull
  public final ToggleButton three;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToggleButton two;

  /**
   * A LinearLayout child, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout viewcustomer;

  @NonNull
  public final TextView viewmore;

  @NonNull
  public final CheckBox withBmCheck;

  /**
   * Takes all 29 references in a fixed order. Many parameters share a type such as EditText or
   * ToggleButton, so swapping two same-typed arguments would compile yet bind the wrong views;
   * change this list and the call in bind together.
   */
  private FragmentCreateTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView addImage,
      @NonNull AppBarLayout appBar, @NonNull ToggleButton centerToggle, @NonNull Button discrad,
      @NonNull EditText editAddr1, @NonNull EditText editAddr2, @NonNull EditText editAddrCity,
      @NonNull EditText editAddrLandmark, @NonNull EditText editAddrPin,
      @NonNull EditText editAddrState, @NonNull EditText editName, @NonNull EditText editNum,
      @NonNull FloatingActionButton fab, @NonNull ToggleButton five, @NonNull ToggleButton four,
      @NonNull ToggleButton leftToggle, @NonNull ToggleButton one, @NonNull EditText remarks1,
      @NonNull ToggleButton rightToggle, @NonNull ToggleButton six, @NonNull Button submit,
      @NonNull EditText tags, @NonNull ToggleButton three, @NonNull Toolbar toolbar,
      @NonNull ToggleButton two, @NonNull LinearLayout viewcustomer, @NonNull TextView viewmore,
      @NonNull CheckBox withBmCheck) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.appBar = appBar;
    this.centerToggle = centerToggle;
    this.discrad = discrad;
    this.editAddr1 = editAddr1;
    this.editAddr2 = editAddr2;
    this.editAddrCity = editAddrCity;
    this.editAddrLandmark = editAddrLandmark;
    this.editAddrPin = editAddrPin;
    this.editAddrState = editAddrState;
    this.editName = editName;
    this.editNum = editNum;
    this.fab = fab;
    this.five = five;
    this.four = four;
    this.leftToggle = leftToggle;
    this.one = one;
    this.remarks1 = remarks1;
    this.rightToggle = rightToggle;
    this.six = six;
    this.submit = submit;
    this.tags = tags;
    this.three = three;
    this.toolbar = toolbar;
    this.two = two;
    this.viewcustomer = viewcustomer;
    this.viewmore = viewmore;
    this.withBmCheck = withBmCheck;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent, while parent
    // still shapes the layout params. addView then attaches it, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 28 ids, including one inflated elsewhere, provided
   * the root itself is a LinearLayout.
   */
  @NonNull
  public static FragmentCreateTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Twenty-eight checks run in this order. With edit_addr_city and withBmCheck both absent, only
    // edit_addr_city is reported, because the block is left at the first null.
    missingId: {
      id = R.id.addImage;
      TextView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.centerToggle;
      ToggleButton centerToggle = ViewBindings.findChildViewById(rootView, id);
      if (centerToggle == null) {
        break missingId;
      }

      id = R.id.discrad;
      Button discrad = ViewBindings.findChildViewById(rootView, id);
      if (discrad == null) {
        break missingId;
      }

      id = R.id.edit_addr_1;
      EditText editAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr1 == null) {
        break missingId;
      }

      id = R.id.edit_addr_2;
      EditText editAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr2 == null) {
        break missingId;
      }

      id = R.id.edit_addr_city;
      EditText editAddrCity = ViewBindings.findChildViewById(rootView, id);
      if (editAddrCity == null) {
        break missingId;
      }

      id = R.id.edit_addr_landmark;
      EditText editAddrLandmark = ViewBindings.findChildViewById(rootView, id);
      if (editAddrLandmark == null) {
        break missingId;
      }

      id = R.id.edit_addr_pin;
      EditText editAddrPin = ViewBindings.findChildViewById(rootView, id);
      if (editAddrPin == null) {
        break missingId;
      }

      id = R.id.edit_addr_state;
      EditText editAddrState = ViewBindings.findChildViewById(rootView, id);
      if (editAddrState == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.fab;
      // If the view under this id is not a FloatingActionButton, this assignment throws
      // ClassCastException before the null check is reached; the same holds for every typed lookup
      // here.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.five;
      ToggleButton five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      ToggleButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.leftToggle;
      ToggleButton leftToggle = ViewBindings.findChildViewById(rootView, id);
      if (leftToggle == null) {
        break missingId;
      }

      id = R.id.one;
      ToggleButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.remarks1;
      EditText remarks1 = ViewBindings.findChildViewById(rootView, id);
      if (remarks1 == null) {
        break missingId;
      }

      id = R.id.rightToggle;
      ToggleButton rightToggle = ViewBindings.findChildViewById(rootView, id);
      if (rightToggle == null) {
        break missingId;
      }

      id = R.id.six;
      ToggleButton six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tags;
      EditText tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.three;
      ToggleButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      ToggleButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.viewcustomer;
      LinearLayout viewcustomer = ViewBindings.findChildViewById(rootView, id);
      if (viewcustomer == null) {
        break missingId;
      }

      id = R.id.viewmore;
      TextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 28 references are known to be non-null.
      id = R.id.withBmCheck;
      CheckBox withBmCheck = ViewBindings.findChildViewById(rootView, id);
      if (withBmCheck == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, and the root cast
      // requires a LinearLayout.
      return new FragmentCreateTaskBinding((LinearLayout) rootView, addImage, appBar, centerToggle,
          discrad, editAddr1, editAddr2, editAddrCity, editAddrLandmark, editAddrPin, editAddrState,
          editName, editNum, fab, five, four, leftToggle, one, remarks1, rightToggle, six, submit,
          tags, three, toolbar, two, viewcustomer, viewmore, withBmCheck);
    }
    // id holds the last value assigned before the break, which is the failing lookup;
    // getResourceName gives its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
