/*
 * Long-click listener whose branch is chosen by the mode fixed at construction; both branches read
 * a companion object into a local and consume the press.
 */
package com.renvovia.android.infrastructure.component.ui.widget;

import android.view.View;

import com.google.android.play.core.internal.ForegroundState;
import com.google.android.play.core.internal.CacheOnlyStrategy;
import com.renvovia.business.widget.components.MNPasswordEditText;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int mode;

    public LongClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Mode 0 takes the first branch; every other value, including negatives, falls to default.
        switch (this.mode) {
            case 0:
                ForegroundState exposeTracker = UucPasswordEditText.Companion;
                // Returning true marks the long click as handled, so Android runs no further
                // long-press handling for the view.
                return true;
            default:
                CacheOnlyStrategy appEvent = MNPasswordEditText.Companion;
                return true;
        }
    }
}
