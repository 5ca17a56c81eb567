/*
 * Gives typed access to the views of the fragment_incentitive layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which finds each required
 * child by id and feeds the results to the private constructor. Two children, progress and
 * toolbar, are not kept as plain views. bind wraps each one in its own binding class,
 * ProgressIndicatorBinding and ToolbarBinding, and those objects are what the public fields hold.
 * Any required id that is not found ends bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * Instances cannot change once built, and bind is the only caller of the private constructor.
 */
public final class FragmentIncentitiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerIncentive;

  @NonNull
  public final LinearLayout containerIncentiveNot;

  @NonNull
  public final TextView gross;

  @NonNull
  public final Button incentivebtn;

  @NonNull
  public final TextView net;

  /**
   * Holds the binding built from the view with id progress, not that view itself.
   */
  @NonNull
  public final ProgressIndicatorBinding progress;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Like progress, this is a nested binding built from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameters follow the field order, with the two nested bindings in the slots for progress
   * and toolbar.
   */
  private FragmentIncentitiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerIncentive, @NonNull LinearLayout containerIncentiveNot,
      @NonNull TextView gross, @NonNull Button incentivebtn, @NonNull TextView net,
      @NonNull ProgressIndicatorBinding progress, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.containerIncentive = containerIncentive;
    this.containerIncentiveNot = containerIncentiveNot;
    this.gross = gross;
    this.incentivebtn = incentivebtn;
    this.net = net;
    this.progress = progress;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static FragmentIncentitiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncentitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because LayoutInflater with true returns
    // the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_incentitive, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncentitiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id being sought, so a null result breaks out with id
    // still naming the missing view. Lookups run in the order written, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.container_incentive;
      LinearLayout containerIncentive = ViewBindings.findChildViewById(rootView, id);
      if (containerIncentive == null) {
        break missingId;
      }

      id = R.id.container_incentive_not;
      LinearLayout containerIncentiveNot = ViewBindings.findChildViewById(rootView, id);
      if (containerIncentiveNot == null) {
        break missingId;
      }

      id = R.id.gross;
      TextView gross = ViewBindings.findChildViewById(rootView, id);
      if (gross == null) {
        break missingId;
      }

      id = R.id.incentivebtn;
      Button incentivebtn = ViewBindings.findChildViewById(rootView, id);
      if (incentivebtn == null) {
        break missingId;
      }

      id = R.id.net;
      TextView net = ViewBindings.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }

      id = R.id.progress;
      // Looked up as a plain View because it is handed to ProgressIndicatorBinding.bind rather
      // than stored. The null check comes first, so an absent progress view is reported by its own
      // id.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, before the remaining text views are
      // searched, so it has already run if a later lookup fails.
      ProgressIndicatorBinding binding_progress = ProgressIndicatorBinding.bind(progress);

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Example: if every earlier lookup succeeds but no view has id toolbar, id equals
      // R.id.toolbar at the break, and the message ends with a name of the form
      // package:id/toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Follows the same pattern as progress: the found view is wrapped, and the wrapper is what
      // the constructor receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all twenty lookups succeed. A root that is not a RelativeLayout fails
      // this cast with ClassCastException, even though every child was found.
      return new FragmentIncentitiveBinding((RelativeLayout) rootView, containerIncentive,
          containerIncentiveNot, gross, incentivebtn, net, binding_progress, textView11, textView12,
          textView14, textView15, textView16, textView18, textView19, textView20, textView21,
          textView5, textView6, textView8, textView9, binding_toolbar);
    }
    // getResourceName turns the stored numeric id into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
