/*
 * Binds the row_incentive layout, a LinearLayout holding six text views, to typed fields. The
 * inflate overloads build the tree and call bind. bind looks up the children in a fixed order and
 * stops at the first missing one with an exception naming its id. The root view is exposed twice,
 * through getRoot() and as tableRow1.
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

public final class RowIncentiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView five;

    @NonNull
    public final TextView four;

    @NonNull
    public final TextView one;

    @NonNull
    public final TextView six;

    /**
     * Same object as rootView: bind assigns the cast root here rather than looking up a child.
     */
    @NonNull
    public final LinearLayout tableRow1;

    @NonNull
    public final TextView three;

    @NonNull
    public final TextView two;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private RowIncentiveBinding(@NonNull LinearLayout rootView, @NonNull TextView five,
            @NonNull TextView four, @NonNull TextView one, @NonNull TextView six,
            @NonNull LinearLayout tableRow1, @NonNull TextView three, @NonNull TextView two) {
        this.rootView = rootView;
        this.five = five;
        this.four = four;
        this.one = one;
        this.six = six;
        this.tableRow1 = tableRow1;
        this.three = three;
        this.two = two;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowIncentiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout parameters on the root
        // without adding it; addView runs only when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.row_incentive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowIncentiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out with id still set to that lookup; if five, four and one are
        // found but six is not, the exception carries six's resource name and three and two are
        // never tried.
        missingId: {
            id = R.id.five;
            TextView five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }

            id = R.id.four;
            TextView four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.one;
            TextView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            id = R.id.six;
            TextView six = ViewBindings.findChildViewById(rootView, id);
            if (six == null) {
                break missingId;
            }

            // Child lookups search only below the root, so the root is taken directly. The cast
            // runs before three and two are checked, so a root of another type fails with
            // ClassCastException whatever those children are.
            LinearLayout tableRow1 = (LinearLayout) rootView;

            id = R.id.three;
            TextView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            TextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            return new RowIncentiveBinding((LinearLayout) rootView, five, four, one, six, tableRow1,
                    three, two);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
