/*
 * Binds the video_folder_list_item layout, whose root is a MaterialCardView, exposing that card
 * plus an AppCompatImageView and an AppCompatTextView as typed fields. inflate inflates the layout
 * and hands the root to bind. bind does not search for the card field: it takes it straight from
 * the root, so cvFolder and getRoot() return the same object. Only img and tvFolderName are looked
 * up by id, and the first one missing aborts with a NullPointerException naming that id.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.card.MaterialCardView;

public final class VideoFolderListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, since both are set from the one root passed to bind.
   */
  @NonNull
  public final MaterialCardView cvFolder;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView tvFolderName;

  private VideoFolderListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvFolder, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView tvFolderName) {
    this.rootView = rootView;
    this.cvFolder = cvFolder;
    this.img = img;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_folder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFolderListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the folder card.
    MaterialCardView cvFolder = (MaterialCardView) rootView;

    int id;
    // img is checked before tvFolderName, so when both are missing the error names img.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      AppCompatTextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same card already held in cvFolder.
      return new VideoFolderListItemBinding((MaterialCardView) rootView, cvFolder, img,
          tvFolderName);
    }
    // Turns the id of the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
