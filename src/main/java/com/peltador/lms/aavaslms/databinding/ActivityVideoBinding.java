/*
 * Binds activity_video, holding its RelativeLayout root and the VideoView with ID videoView. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and
 * finish in bind. bind builds the binding only when the VideoView is found.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.lms.aavaslms.R;

/**
 * View binding for activity_video.
 */
public final class ActivityVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Never null: the constructor is private and bind calls it only after finding this view.
     */
    @NonNull
    public final VideoView videoView;

    private ActivityVideoBinding(@NonNull RelativeLayout rootView2, @NonNull VideoView videoView2) {
        this.rootView = rootView2;
        this.videoView = videoView2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        // Requires a non-null parent. The inflate call above never attaches, so this is the only
        // place the root joins the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView2) {
        int id = R.id.videoView;
        VideoView videoView2 = (VideoView) ViewBindings.findChildViewById(rootView2, id);
        if (videoView2 != null) {
            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new ActivityVideoBinding((RelativeLayout) rootView2, videoView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
