/*
 * Binds the fragment_document_cheaklist_create layout, rooted in a ScrollView, to typed references
 * for three ImageViews, a LinearLayout, an EditText and two RecyclerViews. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each id under the root in
 * declaration order and returns a complete binding only when all seven are found; otherwise it
 * throws with the first missing id's resource name.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class FragmentDocumentCheaklistCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addimage;

  @NonNull
  public final ImageView addmoreid;

  @NonNull
  public final LinearLayout addpic;

  @NonNull
  public final ImageView datePicker3;

  @NonNull
  public final EditText dob3;

  /**
   * Only the references to both RecyclerViews are stored; setting their adapters is left to the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView horizontalRecycleView2;

  @NonNull
  public final RecyclerView myhorizontalRecycleView;

  /**
   * Called only from bind once all seven views are found, so every final field is non-null.
   */
  private FragmentDocumentCheaklistCreateBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addimage, @NonNull ImageView addmoreid, @NonNull LinearLayout addpic,
      @NonNull ImageView datePicker3, @NonNull EditText dob3,
      @NonNull RecyclerView horizontalRecycleView2, @NonNull RecyclerView myhorizontalRecycleView) {
    this.rootView = rootView;
    this.addimage = addimage;
    this.addmoreid = addmoreid;
    this.addpic = addpic;
    this.datePicker3 = datePicker3;
    this.dob3 = dob3;
    this.horizontalRecycleView2 = horizontalRecycleView2;
    this.myhorizontalRecycleView = myhorizontalRecycleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView passed to bind, the view to attach or return as the fragment's
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentDocumentCheaklistCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentCheaklistCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value equal to the layout's root even when a parent is
    // supplied for layout params.
    View root = inflater.inflate(R.layout.fragment_document_cheaklist_create, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the view is added only after
    // inflation completes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentCheaklistCreateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // A failed lookup breaks out with id still set, so later lookups are skipped and the message
    // reports that first missing id.
    missingId: {
      id = R.id.addimage;
      ImageView addimage = ViewBindings.findChildViewById(rootView, id);
      if (addimage == null) {
        break missingId;
      }

      id = R.id.addmoreid;
      ImageView addmoreid = ViewBindings.findChildViewById(rootView, id);
      if (addmoreid == null) {
        break missingId;
      }

      id = R.id.addpic;
      LinearLayout addpic = ViewBindings.findChildViewById(rootView, id);
      if (addpic == null) {
        break missingId;
      }

      // The id date_picker3 maps to the field datePicker3; field names are the camel-cased form of
      // the ids.
      id = R.id.date_picker3;
      ImageView datePicker3 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker3 == null) {
        break missingId;
      }

      id = R.id.dob3;
      EditText dob3 = ViewBindings.findChildViewById(rootView, id);
      if (dob3 == null) {
        break missingId;
      }

      id = R.id.horizontalRecycleView2;
      RecyclerView horizontalRecycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecycleView2 == null) {
        break missingId;
      }

      id = R.id.myhorizontalRecycleView;
      RecyclerView myhorizontalRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myhorizontalRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView, matching the field type returned
      // by getRoot.
      return new FragmentDocumentCheaklistCreateBinding((ScrollView) rootView, addimage, addmoreid,
          addpic, datePicker3, dob3, horizontalRecycleView2, myhorizontalRecycleView);
    }
    // Resolves the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
