/*
 * Exposes the row_operational layout as typed fields: twelve text views and two LinearLayout
 * containers under a LinearLayout root. Either inflate overload creates the tree and passes it to
 * bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * binding or throws on the first id it cannot find. Nothing is stored beyond the view references,
 * so one instance belongs to one inflated row.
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

/**
 * Every public field is final and non-null once an instance exists, so callers can use them
 * without null checks.
 */
public final class RowOperationalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address1;

    /**
     * The two containers are looked up by id like the text views, so bind also fails if either one
     * is missing from the XML.
     */
    @NonNull
    public final LinearLayout address1Layout;

    @NonNull
    public final TextView address2;

    @NonNull
    public final LinearLayout address2Layout;

    @NonNull
    public final TextView addressTextOpr;

    @NonNull
    public final TextView addressTextOpr2;

    @NonNull
    public final TextView callOperational;

    @NonNull
    public final TextView loan;

    @NonNull
    public final TextView loanTextOpr;

    @NonNull
    public final TextView locateOpr;

    @NonNull
    public final TextView nameOpr;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView phoneTextOpr1;

    @NonNull
    public final TextView updateOpr;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is left
     * null.
     */
    private RowOperationalBinding(@NonNull LinearLayout rootView, @NonNull TextView address1,
            @NonNull LinearLayout address1Layout, @NonNull TextView address2,
            @NonNull LinearLayout address2Layout, @NonNull TextView addressTextOpr,
            @NonNull TextView addressTextOpr2, @NonNull TextView callOperational,
            @NonNull TextView loan, @NonNull TextView loanTextOpr, @NonNull TextView locateOpr,
            @NonNull TextView nameOpr, @NonNull TextView phone, @NonNull TextView phoneTextOpr1,
            @NonNull TextView updateOpr) {
        this.rootView = rootView;
        this.address1 = address1;
        this.address1Layout = address1Layout;
        this.address2 = address2;
        this.address2Layout = address2Layout;
        this.addressTextOpr = addressTextOpr;
        this.addressTextOpr2 = addressTextOpr2;
        this.callOperational = callOperational;
        this.loan = loan;
        this.loanTextOpr = loanTextOpr;
        this.locateOpr = locateOpr;
        this.nameOpr = nameOpr;
        this.phone = phone;
        this.phoneTextOpr1 = phoneTextOpr1;
        this.updateOpr = updateOpr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOperationalBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater drops the layout_* attributes of the XML root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOperationalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root the parent's layout parameters
        // without adding it; addView below runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.row_operational, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOperationalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, and a null result breaks out with that id
        // kept; if address1 through address2_layout are found but address_text_opr is not, the
        // message names address_text_opr and the remaining nine lookups are skipped.
        missingId: {
            id = R.id.address1;
            TextView address1 = ViewBindings.findChildViewById(rootView, id);
            if (address1 == null) {
                break missingId;
            }

            // XML ids use underscores while the local names and fields are camelCase;
            // address1_layout ends up in address1Layout, and renaming the id in the layout needs
            // the matching change here.
            id = R.id.address1_layout;
            LinearLayout address1Layout = ViewBindings.findChildViewById(rootView, id);
            if (address1Layout == null) {
                break missingId;
            }

            id = R.id.address2;
            TextView address2 = ViewBindings.findChildViewById(rootView, id);
            if (address2 == null) {
                break missingId;
            }

            id = R.id.address2_layout;
            LinearLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
            if (address2Layout == null) {
                break missingId;
            }

            id = R.id.address_text_opr;
            TextView addressTextOpr = ViewBindings.findChildViewById(rootView, id);
            if (addressTextOpr == null) {
                break missingId;
            }

            id = R.id.address_text_opr2;
            TextView addressTextOpr2 = ViewBindings.findChildViewById(rootView, id);
            if (addressTextOpr2 == null) {
                break missingId;
            }

            id = R.id.call_operational;
            TextView callOperational = ViewBindings.findChildViewById(rootView, id);
            if (callOperational == null) {
                break missingId;
            }

            id = R.id.loan;
            TextView loan = ViewBindings.findChildViewById(rootView, id);
            if (loan == null) {
                break missingId;
            }

            id = R.id.loan_text_opr;
            TextView loanTextOpr = ViewBindings.findChildViewById(rootView, id);
            if (loanTextOpr == null) {
                break missingId;
            }

            id = R.id.locate_opr;
            TextView locateOpr = ViewBindings.findChildViewById(rootView, id);
            if (locateOpr == null) {
                break missingId;
            }

            id = R.id.name_opr;
            TextView nameOpr = ViewBindings.findChildViewById(rootView, id);
            if (nameOpr == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_text_opr1;
            TextView phoneTextOpr1 = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextOpr1 == null) {
                break missingId;
            }

            id = R.id.update_opr;
            TextView updateOpr = ViewBindings.findChildViewById(rootView, id);
            if (updateOpr == null) {
                break missingId;
            }

            // The root cast happens only after all lookups, so a root of another type throws
            // ClassCastException rather than the missing-view exception.
            return new RowOperationalBinding((LinearLayout) rootView, address1, address1Layout,
                    address2, address2Layout, addressTextOpr, addressTextOpr2, callOperational, loan,
                    loanTextOpr, locateOpr, nameOpr, phone, phoneTextOpr1, updateOpr);
        }
        // getResourceName turns the numeric id left in id into a readable package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
