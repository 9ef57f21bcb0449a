/*
 * Finishes the given activity when a bridge call answers Boolean true; false, null or any other
 * value leaves it open.
 */
package com.renvovia.business.widget.webview;

import app.jsbridge.ResultCallback;

public final class FinishOnResultListener implements ResultCallback {

    public final CommonWebContainerActivity activity;

    public FinishOnResultListener(CommonWebContainerActivity wvcontainer) {
        this.activity = wvcontainer;
    }

    @Override
    public final void onResult(Object result) {
        if ((result instanceof Boolean) && ((Boolean) result)) {
            activity.finish();
        }
    }
}
