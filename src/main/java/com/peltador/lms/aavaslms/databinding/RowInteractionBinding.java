/*
 * Gives typed access to the row_interaction layout, whose LinearLayout root contains fourteen
 * children: a card, text views, an edit field, a checkbox, two images, a horizontal RecyclerView,
 * a ShimmerFrameLayout and a create button. Inflating always goes through bind, which resolves the
 * fourteen children by id in field order. bind fails on the first one absent, so a returned
 * binding is complete. The binding holds only these view references and sets up no listeners or
 * data, so callers configure the views through the fields after binding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One instance belongs to one inflated row; the fields point into that row's view tree and are
 * never reassigned.
 */
public final class RowInteractionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The declared types must match the widget classes in the XML: findChildViewById returns the
     * view cast to the variable's type, so a mismatch surfaces in bind as ClassCastException
     * rather than a null check failure.
     */
    @NonNull
    public final AppCompatTextView addImage;

    @NonNull
    public final LinearLayout addImageLayout;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final AppCompatButton createButton;

    @NonNull
    public final TextView datetv;

    @NonNull
    public final TextView datetv1;

    @NonNull
    public final TextView heading;

    @NonNull
    public final RecyclerView horizontalRecycleView;

    @NonNull
    public final ImageView linebottom;

    @NonNull
    public final ImageView lineheading;

    @NonNull
    public final EditText remarks;

    @NonNull
    public final AppCompatTextView reminderdate;

    /**
     * bind requires both this container and the reminderdate view to exist; neither is optional.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerReminderdate;

    @NonNull
    public final CheckBox withBmCheck;

    /**
     * Only bind calls this, after all fourteen lookups have returned non-null views, so every
     * field is set.
     */
    private RowInteractionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView addImage, @NonNull LinearLayout addImageLayout,
            @NonNull CardView cardview, @NonNull AppCompatButton createButton,
            @NonNull TextView datetv, @NonNull TextView datetv1, @NonNull TextView heading,
            @NonNull RecyclerView horizontalRecycleView, @NonNull ImageView linebottom,
            @NonNull ImageView lineheading, @NonNull EditText remarks,
            @NonNull AppCompatTextView reminderdate,
            @NonNull ShimmerFrameLayout shimmerReminderdate,
            @NonNull CheckBox withBmCheck) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.addImageLayout = addImageLayout;
        this.cardview = cardview;
        this.createButton = createButton;
        this.datetv = datetv;
        this.datetv1 = datetv1;
        this.heading = heading;
        this.horizontalRecycleView = horizontalRecycleView;
        this.linebottom = linebottom;
        this.lineheading = lineheading;
        this.remarks = remarks;
        this.reminderdate = reminderdate;
        this.shimmerReminderdate = shimmerReminderdate;
        this.withBmCheck = withBmCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means layout_* attributes on the XML root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here leaves attaching to the branch below, so the root gets the parent's
        // layout parameters without being added twice; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.row_interaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInteractionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in field order and the first null breaks out of the block with id still
        // naming it; if the first nine succeed and lineheading is missing, the message names
        // lineheading and remarks through withBmCheck are never searched.
        missingId: {
            id = R.id.addImage;
            AppCompatTextView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.addImageLayout;
            LinearLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (addImageLayout == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.createButton;
            AppCompatButton createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.datetv;
            TextView datetv = ViewBindings.findChildViewById(rootView, id);
            if (datetv == null) {
                break missingId;
            }

            id = R.id.datetv1;
            TextView datetv1 = ViewBindings.findChildViewById(rootView, id);
            if (datetv1 == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.horizontalRecycleView;
            RecyclerView horizontalRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecycleView == null) {
                break missingId;
            }

            id = R.id.linebottom;
            ImageView linebottom = ViewBindings.findChildViewById(rootView, id);
            if (linebottom == null) {
                break missingId;
            }

            id = R.id.lineheading;
            ImageView lineheading = ViewBindings.findChildViewById(rootView, id);
            if (lineheading == null) {
                break missingId;
            }

            id = R.id.remarks;
            EditText remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.reminderdate;
            AppCompatTextView reminderdate = ViewBindings.findChildViewById(rootView, id);
            if (reminderdate == null) {
                break missingId;
            }

            id = R.id.shimmer_reminderdate;
            ShimmerFrameLayout shimmerReminderdate = ViewBindings.findChildViewById(rootView, id);
            if (shimmerReminderdate == null) {
                break missingId;
            }

            id = R.id.withBmCheck;
            CheckBox withBmCheck = ViewBindings.findChildViewById(rootView, id);
            if (withBmCheck == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout throws
            // ClassCastException after all children were found.
            return new RowInteractionBinding((LinearLayout) rootView, addImage, addImageLayout,
                    cardview, createButton, datetv, datetv1, heading, horizontalRecycleView,
                    linebottom, lineheading, remarks, reminderdate, shimmerReminderdate, withBmCheck);
        }
        // The exception text pairs the fixed prefix with the resource name of the id left in id,
        // such as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
