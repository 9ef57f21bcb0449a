/*
 * Handles a result from the web bridge for a container activity: anything but Boolean true, null
 * included, finishes the activity at once. On true it calls the page's onEvent handler with the
 * argument "back" and leaves closing to FinishOnResultListener, which finishes only if that call
 * also answers true.
 */
package com.renvovia.business.widget.webview;

import app.jsbridge.ResultCallback;

import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate;

public final class BridgeCallbackHandler implements ResultCallback {

    public final DSBridgeDelegate bridge;
    public final CommonWebContainerActivity activity;

    public BridgeCallbackHandler(DSBridgeDelegate bridge, CommonWebContainerActivity activity) {
        this.bridge = bridge;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        CommonWebContainerActivity activity = this.activity;
        if (!(result instanceof Boolean) || !((Boolean) result).booleanValue()) {
            activity.finish();
            return;
        }
        Object[] objArr = new Object[1];
        objArr[0] = "back";
        bridge.callHandler("onEvent", objArr, new FinishOnResultListener(activity));
    }
}
