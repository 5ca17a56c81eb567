/*
 * Connects the operational-health update screen's layout to code: inflate builds the view tree
 * from fragment_operational_health_update, and bind then finds each required child by id and
 * returns an object whose final fields point straight at those widgets. Callers read widgets from
 * these fields instead of calling findViewById again. The lookups run in a fixed order and stop at
 * the first absent id, which ends in a NullPointerException naming that id. The root has to be a
 * ScrollView because bind casts it, and the pbr_update child is kept as its own
 * ProgressIndicatorBinding rather than as a plain view.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOperationalHealthUpdateBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object that was passed into
   * bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field here it is final and set once in the constructor, so the reference
   * read from it never changes for the life of this binding.
   */
  @NonNull
  public final LinearLayout achImage;

  @NonNull
  public final TextView achUP;

  @NonNull
  public final TextView addLocation;

  /**
   * Typed as TextInputLayout, not EditText, so text is not read from this field; the EditText
   * fields below come from separate id lookups.
   */
  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextView boundUP;

  @NonNull
  public final LinearLayout boundaryImage;

  @NonNull
  public final TextView complete;

  @NonNull
  public final LinearLayout constructionLayout;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final LinearLayout frontImage;

  @NonNull
  public final TextView frontUP;

  @NonNull
  public final LinearLayout geoLay;

  @NonNull
  public final LinearLayout inclinationImage;

  @NonNull
  public final TextView inclinationUP;

  @NonNull
  public final EditText latitudeLocationManual;

  @NonNull
  public final LinearLayout lienLay;

  /**
   * The lookup's generic result is assigned straight to AppCompatSpinner, so a view with this id
   * but of another class fails inside bind with ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final AppCompatSpinner lienStatus;

  @NonNull
  public final EditText longitudeLocationManual;

  @NonNull
  public final AppCompatSpinner modStatus;

  @NonNull
  public final LinearLayout modeLay;

  @NonNull
  public final AppCompatSpinner occupancyStatus;

  /**
   * Holds a nested binding made from the pbr_update view, not a View itself, so the widgets inside
   * it are reached through this object.
   */
  @NonNull
  public final ProgressIndicatorBinding pbrUpdate;

  @NonNull
  public final EditText podNumber;

  @NonNull
  public final EditText remarkConst;

  @NonNull
  public final TextInputLayout remarkLay;

  @NonNull
  public final AppCompatSpinner titleDocs;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final Toolbar toolbarUpdate;

  @NonNull
  public final AppCompatSpinner underConstruction;

  @NonNull
  public final EditText updateAddress;

  @NonNull
  public final EditText updateEmail;

  @NonNull
  public final EditText updatePhoneNumber;

  @NonNull
  public final TextInputLayout updateVerification;

  @NonNull
  public final ImageView uploadImageBoundary;

  @NonNull
  public final ImageView uploadImageFront;

  @NonNull
  public final ImageView uploadImageInclination;

  @NonNull
  public final ImageView uplodeImageAch;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * must keep the same order as the single call in bind, because several neighbours share a type
   * and a swap would still compile but wire the wrong widget.
   */
  private FragmentOperationalHealthUpdateBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout achImage, @NonNull TextView achUP, @NonNull TextView addLocation,
      @NonNull TextInputLayout address, @NonNull TextView boundUP,
      @NonNull LinearLayout boundaryImage, @NonNull TextView complete,
      @NonNull LinearLayout constructionLayout, @NonNull TextInputLayout email,
      @NonNull LinearLayout frontImage, @NonNull TextView frontUP, @NonNull LinearLayout geoLay,
      @NonNull LinearLayout inclinationImage, @NonNull TextView inclinationUP,
      @NonNull EditText latitudeLocationManual, @NonNull LinearLayout lienLay,
      @NonNull AppCompatSpinner lienStatus, @NonNull EditText longitudeLocationManual,
      @NonNull AppCompatSpinner modStatus, @NonNull LinearLayout modeLay,
      @NonNull AppCompatSpinner occupancyStatus, @NonNull ProgressIndicatorBinding pbrUpdate,
      @NonNull EditText podNumber, @NonNull EditText remarkConst, @NonNull TextInputLayout remarkLay,
      @NonNull AppCompatSpinner titleDocs, @NonNull LinearLayout titleLay,
      @NonNull Toolbar toolbarUpdate, @NonNull AppCompatSpinner underConstruction,
      @NonNull EditText updateAddress, @NonNull EditText updateEmail,
      @NonNull EditText updatePhoneNumber, @NonNull TextInputLayout updateVerification,
      @NonNull ImageView uploadImageBoundary, @NonNull ImageView uploadImageFront,
      @NonNull ImageView uploadImageInclination, @NonNull ImageView uplodeImageAch) {
    this.rootView = rootView;
    this.achImage = achImage;
    this.achUP = achUP;
    this.addLocation = addLocation;
    this.address = address;
    this.boundUP = boundUP;
    this.boundaryImage = boundaryImage;
    this.complete = complete;
    this.constructionLayout = constructionLayout;
    this.email = email;
    this.frontImage = frontImage;
    this.frontUP = frontUP;
    this.geoLay = geoLay;
    this.inclinationImage = inclinationImage;
    this.inclinationUP = inclinationUP;
    this.latitudeLocationManual = latitudeLocationManual;
    this.lienLay = lienLay;
    this.lienStatus = lienStatus;
    this.longitudeLocationManual = longitudeLocationManual;
    this.modStatus = modStatus;
    this.modeLay = modeLay;
    this.occupancyStatus = occupancyStatus;
    this.pbrUpdate = pbrUpdate;
    this.podNumber = podNumber;
    this.remarkConst = remarkConst;
    this.remarkLay = remarkLay;
    this.titleDocs = titleDocs;
    this.titleLay = titleLay;
    this.toolbarUpdate = toolbarUpdate;
    this.underConstruction = underConstruction;
    this.updateAddress = updateAddress;
    this.updateEmail = updateEmail;
    this.updatePhoneNumber = updatePhoneNumber;
    this.updateVerification = updateVerification;
    this.uploadImageBoundary = uploadImageBoundary;
    this.uploadImageFront = uploadImageFront;
    this.uploadImageInclination = uploadImageInclination;
    this.uplodeImageAch = uplodeImageAch;
  }

  /**
   * Returns the root that bind received, with the narrower ScrollView type allowed by the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is built detached and its layout parameters are not
   * worked out against any container.
   */
  @NonNull
  public static FragmentOperationalHealthUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationalHealthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root gets layout parameters
    // for it, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_operational_health_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same lookups and the same failure on an
    // absent id.
    return bind(root);
  }

  /**
   * Expects a view inflated from the matching layout. If rootView is not a ScrollView, the cast at
   * the end throws ClassCastException, but only after every id lookup has passed.
   */
  @NonNull
  public static FragmentOperationalHealthUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step stores the id before it searches, so after a break the variable still names the
    // view that was absent; nothing after the first miss is searched.
    missingId: {
      id = R.id.ach_image;
      LinearLayout achImage = ViewBindings.findChildViewById(rootView, id);
      if (achImage == null) {
        break missingId;
      }

      id = R.id.achUP;
      TextView achUP = ViewBindings.findChildViewById(rootView, id);
      // Example: if ach_image is found but achUP is not, id equals R.id.achUP when the break runs,
      // so the message names achUP, not ach_image.
      if (achUP == null) {
        break missingId;
      }

      id = R.id.add_location;
      TextView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.address;
      TextInputLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.boundUP;
      TextView boundUP = ViewBindings.findChildViewById(rootView, id);
      if (boundUP == null) {
        break missingId;
      }

      id = R.id.boundary_image;
      LinearLayout boundaryImage = ViewBindings.findChildViewById(rootView, id);
      if (boundaryImage == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.construction_layout;
      LinearLayout constructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.front_image;
      LinearLayout frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.frontUP;
      TextView frontUP = ViewBindings.findChildViewById(rootView, id);
      if (frontUP == null) {
        break missingId;
      }

      id = R.id.geo_lay;
      LinearLayout geoLay = ViewBindings.findChildViewById(rootView, id);
      if (geoLay == null) {
        break missingId;
      }

      id = R.id.inclination_image;
      LinearLayout inclinationImage = ViewBindings.findChildViewById(rootView, id);
      if (inclinationImage == null) {
        break missingId;
      }

      id = R.id.inclinationUP;
      TextView inclinationUP = ViewBindings.findChildViewById(rootView, id);
      if (inclinationUP == null) {
        break missingId;
      }

      id = R.id.latitude_location_manual;
      EditText latitudeLocationManual = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLocationManual == null) {
        break missingId;
      }

      id = R.id.lien_lay;
      LinearLayout lienLay = ViewBindings.findChildViewById(rootView, id);
      if (lienLay == null) {
        break missingId;
      }

      id = R.id.lien_status;
      AppCompatSpinner lienStatus = ViewBindings.findChildViewById(rootView, id);
      if (lienStatus == null) {
        break missingId;
      }

      id = R.id.longitude_location_manual;
      EditText longitudeLocationManual = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLocationManual == null) {
        break missingId;
      }

      id = R.id.mod_status;
      AppCompatSpinner modStatus = ViewBindings.findChildViewById(rootView, id);
      if (modStatus == null) {
        break missingId;
      }

      id = R.id.mode_lay;
      LinearLayout modeLay = ViewBindings.findChildViewById(rootView, id);
      if (modeLay == null) {
        break missingId;
      }

      id = R.id.occupancy_status;
      AppCompatSpinner occupancyStatus = ViewBindings.findChildViewById(rootView, id);
      if (occupancyStatus == null) {
        break missingId;
      }

      id = R.id.pbr_update;
      // Found as a plain View because only the nested binding built from it is kept; a null here
      // ends the lookups like any other id.
      View pbrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbrUpdate == null) {
        break missingId;
      }
      // Any exception from ProgressIndicatorBinding.bind is not caught here, so it leaves this
      // method directly, without the missing-id message and before the later ids are checked.
      ProgressIndicatorBinding binding_pbrUpdate = ProgressIndicatorBinding.bind(pbrUpdate);

      id = R.id.pod_number;
      EditText podNumber = ViewBindings.findChildViewById(rootView, id);
      if (podNumber == null) {
        break missingId;
      }

      id = R.id.remark_const;
      EditText remarkConst = ViewBindings.findChildViewById(rootView, id);
      if (remarkConst == null) {
        break missingId;
      }

      id = R.id.remark_lay;
      TextInputLayout remarkLay = ViewBindings.findChildViewById(rootView, id);
      if (remarkLay == null) {
        break missingId;
      }

      id = R.id.title_docs;
      AppCompatSpinner titleDocs = ViewBindings.findChildViewById(rootView, id);
      if (titleDocs == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.toolbar_update;
      Toolbar toolbarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdate == null) {
        break missingId;
      }

      id = R.id.under_construction;
      AppCompatSpinner underConstruction = ViewBindings.findChildViewById(rootView, id);
      if (underConstruction == null) {
        break missingId;
      }

      id = R.id.update_address;
      EditText updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      id = R.id.update_email;
      EditText updateEmail = ViewBindings.findChildViewById(rootView, id);
      if (updateEmail == null) {
        break missingId;
      }

      id = R.id.update_phone_number;
      EditText updatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneNumber == null) {
        break missingId;
      }

      id = R.id.update_verification;
      TextInputLayout updateVerification = ViewBindings.findChildViewById(rootView, id);
      if (updateVerification == null) {
        break missingId;
      }

      id = R.id.upload_image_boundary;
      ImageView uploadImageBoundary = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageBoundary == null) {
        break missingId;
      }

      id = R.id.upload_image_front;
      ImageView uploadImageFront = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageFront == null) {
        break missingId;
      }

      id = R.id.upload_image_inclination;
      ImageView uploadImageInclination = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageInclination == null) {
        break missingId;
      }

      id = R.id.uplode_image_ach;
      ImageView uplodeImageAch = ViewBindings.findChildViewById(rootView, id);
      if (uplodeImageAch == null) {
        break missingId;
      }

      // Reached only when each lookup above returned a non-null view; the nested binding goes in
      // the pbrUpdate slot in place of the raw view.
      return new FragmentOperationalHealthUpdateBinding((ScrollView) rootView, achImage, achUP,
          addLocation, address, boundUP, boundaryImage, complete, constructionLayout, email,
          frontImage, frontUP, geoLay, inclinationImage, inclinationUP, latitudeLocationManual,
          lienLay, lienStatus, longitudeLocationManual, modStatus, modeLay, occupancyStatus,
          binding_pbrUpdate, podNumber, remarkConst, remarkLay, titleDocs, titleLay, toolbarUpdate,
          underConstruction, updateAddress, updateEmail, updatePhoneNumber, updateVerification,
          uploadImageBoundary, uploadImageFront, uploadImageInclination, uplodeImageAch);
    }
    // getResourceName turns the integer id back into a package:type/entry string, so a missing
    // ach_image yields a name ending in id/ach_image. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null; an absent view always ends here, with a message naming the
    // first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
