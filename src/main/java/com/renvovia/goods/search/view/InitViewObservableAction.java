/*
 * Defers work on the clip activity: when run, it calls one of two static ImageSearchResultObserver
 * callbacks with the stored activity.
 */
package com.renvovia.goods.search.view;

import com.xiaojinzi.component.support.Action;

public final class InitViewObservableAction implements Action {
    public final /* synthetic */ ImagePreviewClipActivity activity;
    public final /* synthetic */ int mode;

    public /* synthetic */ InitViewObservableAction(ImagePreviewClipActivity imagePreviewClipActivity, int i) {
        this.mode = i;
        this.activity = imagePreviewClipActivity;
    }

    @Override
    public final void run() {
        // Mode 0 selects onFirstAction; any other value, such as 1 or 7, falls through to
        // onSecondAction.
        switch (this.mode) {
            case 0:
                ImageSearchResultObserver.onFirstAction(this.activity);
                return;
            default:
                ImageSearchResultObserver.onSecondAction(this.activity);
                return;
        }
    }
}
