/*
 * Holds typed references to the views of the part_upload_page layout, whose root must be a
 * LinearLayout. A caller gets an instance either from inflate, which builds the layout and passes
 * its root to bind, or from bind on a view tree that already exists. bind looks up twenty-nine
 * descendant views by id in a fixed order and constructs the object only when every one is found;
 * the first missing id stops it with an exception naming that id. The constructor is private and
 * reached only from bind, so every field is final and non-null and callers can use them without
 * checks.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class PartUploadPageBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the tree's root to
   * LinearLayout before storing it here, so a tree with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ach;

  @NonNull
  public final FrameLayout achLay;

  @NonNull
  public final TextView achStatus;

  @NonNull
  public final TextView addLocationPart;

  @NonNull
  public final ImageView cornerView;

  @NonNull
  public final TextView descS;

  @NonNull
  public final ImageView fiveImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView frontView;

  @NonNull
  public final ImageView insideView;

  /**
   * The four latitude and longitude fields are the only EditTexts in this layout; the other
   * twenty-five views are TextViews, FrameLayouts and ImageViews.
   */
  @NonNull
  public final EditText latitudeLocationGooglePart;

  @NonNull
  public final EditText latitudeLocationManualPart;

  @NonNull
  public final EditText longitudeLocationGooglePart;

  @NonNull
  public final EditText longitudeLocationManualPart;

  @NonNull
  public final TextView otc;

  @NonNull
  public final FrameLayout otcLayout;

  @NonNull
  public final TextView otcStatus;

  @NonNull
  public final TextView otherCharges;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final TextView overdue;

  @NonNull
  public final FrameLayout overdueLayout;

  @NonNull
  public final TextView overduePay;

  @NonNull
  public final TextView payDue;

  @NonNull
  public final TextView pdMsg;

  @NonNull
  public final FrameLayout preEmiLayout;

  @NonNull
  public final TextView preEmiPay;

  @NonNull
  public final ImageView sixImage;

  @NonNull
  public final TextView submitFinal;

  @NonNull
  public final TextView updateMsg;

  /**
   * Private, so bind is the only way to create an instance; the arguments follow field order and
   * are stored unchecked because bind has already rejected nulls.
   */
  private PartUploadPageBinding(@NonNull LinearLayout rootView, @NonNull TextView ach,
      @NonNull FrameLayout achLay, @NonNull TextView achStatus, @NonNull TextView addLocationPart,
      @NonNull ImageView cornerView, @NonNull TextView descS, @NonNull ImageView fiveImage,
      @NonNull ImageView fourthImage, @NonNull ImageView frontView, @NonNull ImageView insideView,
      @NonNull EditText latitudeLocationGooglePart, @NonNull EditText latitudeLocationManualPart,
      @NonNull EditText longitudeLocationGooglePart,
      @NonNull EditText longitudeLocationManualPart, @NonNull TextView otc,
      @NonNull FrameLayout otcLayout, @NonNull TextView otcStatus, @NonNull TextView otherCharges,
      @NonNull FrameLayout otherLayout, @NonNull TextView overdue,
      @NonNull FrameLayout overdueLayout, @NonNull TextView overduePay, @NonNull TextView payDue,
      @NonNull TextView pdMsg, @NonNull FrameLayout preEmiLayout, @NonNull TextView preEmiPay,
      @NonNull ImageView sixImage, @NonNull TextView submitFinal, @NonNull TextView updateMsg) {
    this.rootView = rootView;
    this.ach = ach;
    this.achLay = achLay;
    this.achStatus = achStatus;
    this.addLocationPart = addLocationPart;
    this.cornerView = cornerView;
    this.descS = descS;
    this.fiveImage = fiveImage;
    this.fourthImage = fourthImage;
    this.frontView = frontView;
    this.insideView = insideView;
    this.latitudeLocationGooglePart = latitudeLocationGooglePart;
    this.latitudeLocationManualPart = latitudeLocationManualPart;
    this.longitudeLocationGooglePart = longitudeLocationGooglePart;
    this.longitudeLocationManualPart = longitudeLocationManualPart;
    this.otc = otc;
    this.otcLayout = otcLayout;
    this.otcStatus = otcStatus;
    this.otherCharges = otherCharges;
    this.otherLayout = otherLayout;
    this.overdue = overdue;
    this.overdueLayout = overdueLayout;
    this.overduePay = overduePay;
    this.payDue = payDue;
    this.pdMsg = pdMsg;
    this.preEmiLayout = preEmiLayout;
    this.preEmiPay = preEmiPay;
    this.sixImage = sixImage;
    this.submitFinal = submitFinal;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartUploadPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument form
    // when a container's params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartUploadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater uses parent only to build layout params and returns
    // this layout's own root; passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.part_upload_page, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartUploadPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id that
    // failed.
    int id;
    // Any null lookup breaks out of this block and skips the return, so control reaches the code
    // after the closing brace only on a failed lookup.
    missingId: {
      id = R.id.ach;
      // findChildViewById searches the descendants of rootView, not rootView itself; the result is
      // cast to the local's type, so a view with this id but a different class throws
      // ClassCastException instead of taking the missing-id path.
      TextView ach = ViewBindings.findChildViewById(rootView, id);
      if (ach == null) {
        break missingId;
      }

      id = R.id.ach_lay;
      FrameLayout achLay = ViewBindings.findChildViewById(rootView, id);
      if (achLay == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the reported id is the first missing one: if ach and
      // ach_lay exist but ach_status does not, id is R.id.ach_status when the block is left.
      id = R.id.ach_status;
      TextView achStatus = ViewBindings.findChildViewById(rootView, id);
      if (achStatus == null) {
        break missingId;
      }

      id = R.id.add_location_part;
      TextView addLocationPart = ViewBindings.findChildViewById(rootView, id);
      if (addLocationPart == null) {
        break missingId;
      }

      id = R.id.corner_view;
      ImageView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.desc_s;
      TextView descS = ViewBindings.findChildViewById(rootView, id);
      if (descS == null) {
        break missingId;
      }

      id = R.id.five_image;
      ImageView fiveImage = ViewBindings.findChildViewById(rootView, id);
      if (fiveImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.front_view;
      ImageView frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.inside_view;
      ImageView insideView = ViewBindings.findChildViewById(rootView, id);
      if (insideView == null) {
        break missingId;
      }

      // Only presence is checked, not content, so an EditText with empty text is still bound.
      id = R.id.latitude_location_google_part;
      EditText latitudeLocationGooglePart = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLocationGooglePart == null) {
        break missingId;
      }

      id = R.id.latitude_location_manual_part;
      EditText latitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (latitudeLocationManualPart == null) {
        break missingId;
      }

      id = R.id.longitude_location_google_part;
      EditText longitudeLocationGooglePart = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLocationGooglePart == null) {
        break missingId;
      }

      id = R.id.longitude_location_manual_part;
      EditText longitudeLocationManualPart = ViewBindings.findChildViewById(rootView, id);
      if (longitudeLocationManualPart == null) {
        break missingId;
      }

      // The otc, other, overdue and preEmi TextViews and FrameLayouts are looked up independently;
      // bind does not check that a TextView sits inside its FrameLayout, only that each id exists
      // somewhere under rootView.
      id = R.id.otc;
      TextView otc = ViewBindings.findChildViewById(rootView, id);
      if (otc == null) {
        break missingId;
      }

      id = R.id.otc_layout;
      FrameLayout otcLayout = ViewBindings.findChildViewById(rootView, id);
      if (otcLayout == null) {
        break missingId;
      }

      id = R.id.otc_status;
      TextView otcStatus = ViewBindings.findChildViewById(rootView, id);
      if (otcStatus == null) {
        break missingId;
      }

      id = R.id.other_charges;
      TextView otherCharges = ViewBindings.findChildViewById(rootView, id);
      if (otherCharges == null) {
        break missingId;
      }

      id = R.id.other_layout;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.overdue;
      TextView overdue = ViewBindings.findChildViewById(rootView, id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.overdue_layout;
      FrameLayout overdueLayout = ViewBindings.findChildViewById(rootView, id);
      if (overdueLayout == null) {
        break missingId;
      }

      id = R.id.overdue_pay;
      TextView overduePay = ViewBindings.findChildViewById(rootView, id);
      if (overduePay == null) {
        break missingId;
      }

      id = R.id.pay_due;
      TextView payDue = ViewBindings.findChildViewById(rootView, id);
      if (payDue == null) {
        break missingId;
      }

      id = R.id.pd_msg;
      TextView pdMsg = ViewBindings.findChildViewById(rootView, id);
      if (pdMsg == null) {
        break missingId;
      }

      id = R.id.preEmi_layout;
      FrameLayout preEmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (preEmiLayout == null) {
        break missingId;
      }

      id = R.id.preEmi_pay;
      TextView preEmiPay = ViewBindings.findChildViewById(rootView, id);
      if (preEmiPay == null) {
        break missingId;
      }

      id = R.id.six_image;
      ImageView sixImage = ViewBindings.findChildViewById(rootView, id);
      if (sixImage == null) {
        break missingId;
      }

      id = R.id.submit_final;
      TextView submitFinal = ViewBindings.findChildViewById(rootView, id);
      if (submitFinal == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateMsg == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed.
      return new PartUploadPageBinding((LinearLayout) rootView, ach, achLay, achStatus,
          addLocationPart, cornerView, descS, fiveImage, fourthImage, frontView, insideView,
          latitudeLocationGooglePart, latitudeLocationManualPart, longitudeLocationGooglePart,
          longitudeLocationManualPart, otc, otcLayout, otcStatus, otherCharges, otherLayout,
          overdue, overdueLayout, overduePay, payDue, pdMsg, preEmiLayout, preEmiPay, sixImage,
          submitFinal, updateMsg);
    }
    // getResourceName turns the numeric id into a package:type/entry string such as
    // com.peltador.lms.aavaslms:id/ach_status, so the message names the view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind and every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
