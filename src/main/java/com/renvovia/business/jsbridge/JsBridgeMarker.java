package com.renvovia.business.jsbridge;

import android.content.Context;

import org.json.JSONObject;

import app.jsbridge.Evaluator;

/**
 * A page action registered under its name (CallbackRegistry); callBizAction hands it the call. A
 * bridge that only marks its action handles nothing.
 */
public interface JsBridgeMarker {

    default void execute(Context context, JSONObject params, Evaluator callback) {
    }
}
