/*
 * Binds the video view layout business_new_video_view, which is inflated straight into a required
 * parent rather than into a root of its own. The parent itself then becomes the binding root, and
 * bind looks up the play button, progress bar and video view among its children. bind throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucVideoView;
import com.renvovia.business.R;

public final class BusinessNewVideoViewBinding implements ViewBinding {
    /**
     * Typed as plain View because bind accepts any View, and inflate passes in the caller's
     * parent.
     */
    @NonNull private final View rootView;

    @NonNull public final ImageButton ibPlay;

    @NonNull public final ProgressBar playerProgressBar;

    @NonNull public final UucVideoView playerVideoView;

    private BusinessNewVideoViewBinding(@NonNull View rootView, @NonNull ImageButton ibPlay,
        @NonNull ProgressBar playerProgressBar, @NonNull UucVideoView playerVideoView) {
        this.rootView = rootView;
        this.ibPlay = ibPlay;
        this.playerProgressBar = playerProgressBar;
        this.playerVideoView = playerVideoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessNewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Explicit check so a null parent fails with the message "parent" before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent.
        inflater.inflate(R.layout.business_new_video_view, parent);
        // Binds the parent rather than the inflated result, so the lookups search the children
        // just added to it.
        return bind(parent);
    }

    @NonNull
    public static BusinessNewVideoViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checked in the order play button, progress bar, video view; the first null leaves the
        // block with its id.
        missingId: {
            id = R.id.ib_play;
            ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
            if (ibPlay == null) {
                break missingId;
            }

            id = R.id.player_progress_bar;
            ProgressBar playerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (playerProgressBar == null) {
                break missingId;
            }

            id = R.id.player_video_view;
            UucVideoView playerVideoView = ViewBindings.findChildViewById(rootView, id);
            if (playerVideoView == null) {
                break missingId;
            }

            return new BusinessNewVideoViewBinding(rootView, ibPlay, playerProgressBar,
                playerVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
