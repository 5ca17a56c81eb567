/*
 * Binds the row_collection layout, rooted at a LinearLayout, to typed references for twenty-two
 * child views: twenty TextViews, two LinearLayouts and one ImageView. Both inflate overloads
 * create the view tree and pass it to bind. bind resolves every child by id in a fixed sequence
 * and gives up at the first one it cannot find, throwing with that id's resource name. Only a
 * layout containing all twenty-two ids produces a binding, after which the private constructor
 * stores each reference once in a final field that callers read directly.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

public final class RowCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id DPD; the name is kept exactly as the id spells it.
   */
  @NonNull
  public final TextView DPD;

  /**
   * Bound to id DPD_text; the underscore is dropped and the next letter capitalized, the same
   * mapping used for address2_layout, address_text, call_collection and the other underscored ids
   * below.
   */
  @NonNull
  public final TextView DPDText;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  /**
   * A LinearLayout container rather than a TextView, unlike most fields here.
   */
  @NonNull
  public final LinearLayout address2Layout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressText2;

  @NonNull
  public final TextView callCollection;

  @NonNull
  public final TextView loan;

  @NonNull
  public final TextView loanText;

  @NonNull
  public final TextView locate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  /**
   * The second LinearLayout child, bound from id ptp_date_layout.
   */
  @NonNull
  public final LinearLayout ptpDateLayout;

  @NonNull
  public final TextView ptpdate;

  @NonNull
  public final TextView ptpdateText;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView rsText;

  @NonNull
  public final TextView update;

  /**
   * Holds the view with id uplode_image, the only ImageView among the children.
   */
  @NonNull
  public final ImageView uplodeImage;

  private RowCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView DPD,
      @NonNull TextView DPDText, @NonNull TextView address1, @NonNull TextView address2,
      @NonNull LinearLayout address2Layout, @NonNull TextView addressText,
      @NonNull TextView addressText2, @NonNull TextView callCollection, @NonNull TextView loan,
      @NonNull TextView loanText, @NonNull TextView locate, @NonNull TextView name,
      @NonNull TextView phone, @NonNull TextView phoneText, @NonNull LinearLayout ptpDateLayout,
      @NonNull TextView ptpdate, @NonNull TextView ptpdateText, @NonNull TextView reason,
      @NonNull TextView rs, @NonNull TextView rsText, @NonNull TextView update,
      @NonNull ImageView uplodeImage) {
    this.rootView = rootView;
    this.DPD = DPD;
    this.DPDText = DPDText;
    this.address1 = address1;
    this.address2 = address2;
    this.address2Layout = address2Layout;
    this.addressText = addressText;
    this.addressText2 = addressText2;
    this.callCollection = callCollection;
    this.loan = loan;
    this.loanText = loanText;
    this.locate = locate;
    this.name = name;
    this.phone = phone;
    this.phoneText = phoneText;
    this.ptpDateLayout = ptpDateLayout;
    this.ptpdate = ptpdate;
    this.ptpdateText = ptpdateText;
    this.reason = reason;
    this.rs = rs;
    this.rsText = rsText;
    this.update = update;
    this.uplodeImage = uplodeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which contains every bound child.
    return rootView;
  }

  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns this layout's own root and not parent, which bind
    // needs in order to search the right tree.
    View root = inflater.inflate(R.layout.row_collection, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any of the twenty-two checks jump straight to the error code with id
    // still set to the id it just searched for.
    missingId: {
      id = R.id.DPD;
      // findChildViewById is generic and takes its type from the variable, so a child of the wrong
      // class throws ClassCastException at this assignment rather than coming back as null.
      TextView DPD = ViewBindings.findChildViewById(rootView, id);
      if (DPD == null) {
        break missingId;
      }

      id = R.id.DPD_text;
      TextView DPDText = ViewBindings.findChildViewById(rootView, id);
      if (DPDText == null) {
        break missingId;
      }

      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address2_layout;
      // Typed as LinearLayout, so the view with id address2_layout must actually be one, or the
      // assignment throws.
      LinearLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_text2;
      TextView addressText2 = ViewBindings.findChildViewById(rootView, id);
      if (addressText2 == null) {
        break missingId;
      }

      id = R.id.call_collection;
      TextView callCollection = ViewBindings.findChildViewById(rootView, id);
      if (callCollection == null) {
        break missingId;
      }

      id = R.id.loan;
      TextView loan = ViewBindings.findChildViewById(rootView, id);
      if (loan == null) {
        break missingId;
      }

      id = R.id.loan_text;
      TextView loanText = ViewBindings.findChildViewById(rootView, id);
      if (loanText == null) {
        break missingId;
      }

      id = R.id.locate;
      TextView locate = ViewBindings.findChildViewById(rootView, id);
      if (locate == null) {
        break missingId;
      }

      // Checked twelfth; if it is absent, id stays at R.id.name and the eleven views before it
      // have already been found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.ptp_date_layout;
      LinearLayout ptpDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptpDateLayout == null) {
        break missingId;
      }

      id = R.id.ptpdate;
      TextView ptpdate = ViewBindings.findChildViewById(rootView, id);
      if (ptpdate == null) {
        break missingId;
      }

      id = R.id.ptpdate_text;
      TextView ptpdateText = ViewBindings.findChildViewById(rootView, id);
      if (ptpdateText == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.rs_text;
      TextView rsText = ViewBindings.findChildViewById(rootView, id);
      if (rsText == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The last lookup. If only this view is missing, all twenty-one earlier lookups succeed and
      // the error names uplode_image.
      id = R.id.uplode_image;
      ImageView uplodeImage = ViewBindings.findChildViewById(rootView, id);
      if (uplodeImage == null) {
        break missingId;
      }

      // Reached only when all twenty-two children were found; the cast throws ClassCastException
      // if the root is not a LinearLayout. The argument order must match the constructor's
      // parameter order.
      return new RowCollectionBinding((LinearLayout) rootView, DPD, DPDText, address1, address2,
          address2Layout, addressText, addressText2, callCollection, loan, loanText, locate, name,
          phone, phoneText, ptpDateLayout, ptpdate, ptpdateText, reason, rs, rsText, update,
          uplodeImage);
    }
    // Gives the package:id/name form of the first missing id. For example, a layout lacking both
    // phone and rs reports only phone, because phone is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
