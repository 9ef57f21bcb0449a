/*
 * Reacts to the app moving between foreground and background by scheduling or cancelling work on
 * the main handler, with the behavior chosen by the kind fixed at construction.
 */
package com.renvovia.android.infrastructure.component.biz.push;

import android.os.Handler;

import androidx.camera.core.processing.BackgroundTasks;

import app.env.EnvManager;
import io.grpc.ContextHelpers;
import foreground.AppState;

/**
 * Kind 0 reposts the push guide task on foreground; any other kind posts
 * {@code ContextHelpers.foregroundTask} on foreground and removes it on background.
 */
public final class ForegroundBackgroundListener implements AppState.Listener {
    public final int kind;
    
    public ForegroundBackgroundListener(int kind) {
        this.kind = kind;
    }
    
    @Override
    public void onForeground() {
        switch (this.kind) {
            case 0:
                Handler handler = EnvManager.mainHandler;
                BackgroundTasks task = PushGuideHelper.pushGuideCallback;
                // Removing before posting leaves at most one pending push guide task, so repeated
                // foreground events restart the 1000 ms delay instead of queueing copies.
                handler.removeCallbacks(task);
                handler.postDelayed(task, 1000L);
                return;
            default:
                EnvManager.mainHandler.postDelayed(ContextHelpers.foregroundTask, 1000L);
                return;
        }
    }
    
    @Override
    public void onBackground() {
        switch (this.kind) {
            case 0:
                // Kind 0 leaves a pending push guide task in place when the app goes to
                // background.
                return;
            default:
                // removeCallbacks drops every pending post of this runnable, so a task still
                // inside its 1000 ms delay is cancelled once the app goes to background.
                EnvManager.mainHandler.removeCallbacks(ContextHelpers.foregroundTask);
                return;
        }
    }
}
