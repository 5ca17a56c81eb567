/*
 * Inflates or binds the profile layout and holds typed references to its views so callers need no
 * findViewById calls. Both inflate overloads end in bind, which looks up every child by id, nests
 * one null check per view, and builds the binding only when all of them are present. If any view
 * is missing, bind throws a NullPointerException instead of returning a partly filled binding. The
 * progress entry is an included layout, so it is wrapped in its own ProgressIndicatorBinding.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Each public field is set once in the constructor from bind and is non-null, because bind
     * returns nothing unless every lookup succeeded.
     */
    @NonNull
    public final ImageView backbutton;
    @NonNull
    public final ImageView captureimg;
    /**
     * The same object as rootView, because bind passes the cast root view for both constructor
     * arguments.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView forgotpass;
    @NonNull
    public final TextView four;
    @NonNull
    public final TextView fullname;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView MobileNumber;
    @NonNull
    public final ImageView notificationsBtn;
    @NonNull
    public final TextView one;
    @NonNull
    public final ImageView profileTv;
    /**
     * Not a plain view but the binding of the included progress layout, built by
     * ProgressIndicatorBinding.bind on the view found under R.id.progress.
     */
    @NonNull
    public final ProgressIndicatorBinding progress;
    /**
     * Kept private and exposed only through getRoot, the view a fragment returns as its content.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView three;
    @NonNull
    public final TextView two;
    @NonNull
    public final TextView zero;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentProfileBinding(@NonNull CoordinatorLayout rootView2, @NonNull TextView MobileNumber2, @NonNull ImageView backbutton2, @NonNull ImageView captureimg2, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull TextView forgotpass2, @NonNull TextView four2, @NonNull TextView fullname2, @NonNull TextView logout2, @NonNull ImageView notificationsBtn2, @NonNull TextView one2, @NonNull ImageView profileTv2, @NonNull ProgressIndicatorBinding progress2, @NonNull TextView three2, @NonNull TextView two2, @NonNull TextView zero2) {
        this.rootView = rootView2;
        this.MobileNumber = MobileNumber2;
        this.backbutton = backbutton2;
        this.captureimg = captureimg2;
        this.coordinatorLayout = coordinatorLayout2;
        this.forgotpass = forgotpass2;
        this.four = four2;
        this.fullname = fullname2;
        this.logout = logout2;
        this.notificationsBtn = notificationsBtn2;
        this.one = one2;
        this.profileTv = profileTv2;
        this.progress = progress2;
        this.three = three2;
        this.two = two2;
        this.zero = zero2;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view itself below, so the parent
        // can still provide layout params while bind receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null here even though the parameter is
            // marked @Nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView2) {
        // The root must be a CoordinatorLayout, otherwise this cast fails with a
        // ClassCastException before any child lookup.
        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) rootView2;
        int id = R.id.MobileNumber;
        // ViewBindings.findChildViewById searches only below rootView2, so views with the same id
        // elsewhere in the window are never picked up.
        TextView MobileNumber2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (MobileNumber2 != null) {
            int id2 = R.id.backbutton;
            ImageView backbutton2 = (ImageView) ViewBindings.findChildViewById(rootView2, id2);
            if (backbutton2 != null) {
                int id3 = R.id.captureimg;
                ImageView captureimg2 = (ImageView) ViewBindings.findChildViewById(rootView2, id3);
                if (captureimg2 != null) {
                    int id4 = R.id.forgotpass;
                    TextView forgotpass2 = (TextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (forgotpass2 != null) {
                        int id5 = R.id.four;
                        TextView four2 = (TextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (four2 != null) {
                            int id6 = R.id.fullname;
                            TextView fullname2 = (TextView) ViewBindings.findChildViewById(rootView2, id6);
                            if (fullname2 != null) {
                                int id7 = R.id.logout;
                                TextView logout2 = (TextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (logout2 != null) {
                                    int id8 = R.id.notifications_btn;
                                    ImageView notificationsBtn2 = (ImageView) ViewBindings.findChildViewById(rootView2, id8);
                                    if (notificationsBtn2 != null) {
                                        int id9 = R.id.one;
                                        TextView one2 = (TextView) ViewBindings.findChildViewById(rootView2, id9);
                                        if (one2 != null) {
                                            int id10 = R.id.profileTv;
                                            ImageView profileTv2 = (ImageView) ViewBindings.findChildViewById(rootView2, id10);
                                            if (profileTv2 != null) {
                                                int id11 = R.id.progress;
                                                // Kept as a plain View because it is the root of an
                                                // included layout, which
                                                // ProgressIndicatorBinding.bind wraps in the
                                                // constructor call below.
                                                View progress2 = ViewBindings.findChildViewById(rootView2, id11);
                                                if (progress2 != null) {
                                                    int id12 = R.id.three;
                                                    TextView three2 = (TextView) ViewBindings.findChildViewById(rootView2, id12);
                                                    if (three2 != null) {
                                                        int id13 = R.id.two;
                                                        TextView two2 = (TextView) ViewBindings.findChildViewById(rootView2, id13);
                                                        if (two2 != null) {
                                                            int id14 = R.id.zero;
                                                            TextView zero2 = (TextView) ViewBindings.findChildViewById(rootView2, id14);
                                                            if (zero2 != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view. The included progress view is bound here, so
                                                                // a missing view inside that include fails in
                                                                // ProgressIndicatorBinding.bind.
                                                                return new FragmentProfileBinding((CoordinatorLayout) rootView2, MobileNumber2, backbutton2, captureimg2, coordinatorLayout2, forgotpass2, four2, fullname2, logout2, notificationsBtn2, one2, profileTv2, ProgressIndicatorBinding.bind(progress2), three2, two2, zero2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls out of the nested ifs to this line, so bind never returns a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
