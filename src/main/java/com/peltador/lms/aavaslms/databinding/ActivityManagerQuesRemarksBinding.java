/*
 * Gives typed access to the views of the activity_manager_ques_remarks layout: a button row, a day
 * text, two buttons, a list and two included sub-layouts. The inflate overloads parse the layout
 * and pass the root to bind. bind resolves seven children in a fixed order and wraps the progress
 * and toolbar inclusions in their own bindings. It throws on the first id it cannot find.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class ActivityManagerQuesRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView dayMNHOP;

  @NonNull
  public final Button forwordNHOP;

  @NonNull
  public final ProgressIndicatorBinding proress;

  @NonNull
  public final RecyclerView questionViewNHOPManager;

  @NonNull
  public final Button saveNHOP;

  @NonNull
  public final ToolbarBinding toolbarNHOP;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has already null-checked.
   */
  private ActivityManagerQuesRemarksBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView dayMNHOP, @NonNull Button forwordNHOP,
      @NonNull ProgressIndicatorBinding proress, @NonNull RecyclerView questionViewNHOPManager,
      @NonNull Button saveNHOP, @NonNull ToolbarBinding toolbarNHOP) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.dayMNHOP = dayMNHOP;
    this.forwordNHOP = forwordNHOP;
    this.proress = proress;
    this.questionViewNHOPManager = questionViewNHOPManager;
    this.saveNHOP = saveNHOP;
    this.toolbarNHOP = toolbarNHOP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerQuesRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerQuesRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The root is attached afterwards when asked,
    // and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.activity_manager_ques_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerQuesRemarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each miss jumps past the return to the throw. If both
    // proress and saveNHOP were absent, the error would name proress because it is checked first.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.dayMNHOP;
      TextView dayMNHOP = ViewBindings.findChildViewById(rootView, id);
      if (dayMNHOP == null) {
        break missingId;
      }

      id = R.id.forwordNHOP;
      Button forwordNHOP = ViewBindings.findChildViewById(rootView, id);
      if (forwordNHOP == null) {
        break missingId;
      }

      id = R.id.proress;
      View proress = ViewBindings.findChildViewById(rootView, id);
      if (proress == null) {
        break missingId;
      }
      // The included progress view is wrapped in its own binding, so its children are reached
      // through this field rather than looked up here.
      ProgressIndicatorBinding binding_proress = ProgressIndicatorBinding.bind(proress);

      id = R.id.questionViewNHOPManager;
      RecyclerView questionViewNHOPManager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewNHOPManager == null) {
        break missingId;
      }

      id = R.id.saveNHOP;
      Button saveNHOP = ViewBindings.findChildViewById(rootView, id);
      if (saveNHOP == null) {
        break missingId;
      }

      id = R.id.toolbarNHOP;
      View toolbarNHOP = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNHOP == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarNHOP = ToolbarBinding.bind(toolbarNHOP);

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException even after every child was found.
      return new ActivityManagerQuesRemarksBinding((RelativeLayout) rootView, buttonLayout,
          dayMNHOP, forwordNHOP, binding_proress, questionViewNHOPManager, saveNHOP,
          binding_toolbarNHOP);
    }
    // id still holds the value of the failed lookup. getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
