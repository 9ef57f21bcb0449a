package com.renvovia.vessel.component.bridge.dsbridge

import app.jsbridge.Evaluator
import org.json.JSONObject

/**
 * Sends a native result back to the page through a generated script callback.
 * Builds `{"code":0,"data":<body>}`, evaluates `<callbackId>(<json>.data);` followed by
 * `delete window.<callbackId>` via [DSBridgeDelegate.dispatch]. A null callbackId sends
 * nothing, and any exception is printed and swallowed.
 */
class ScriptCallbackSender(
    val delegate: DSBridgeDelegate,
    val callbackId: String?
) : Evaluator {

    override fun respond(nativeData: String?) {
        val responseJson: JSONObject
        try {
            responseJson = JSONObject().apply {
                put("code", 0)
                put("data", nativeData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val cbId = callbackId ?: return
        try {
            val execScript = "%s(%s.data);".format(cbId, responseJson.toString()) +
                "delete window." + cbId
            delegate.dispatch(Runnable { delegate.evaluate(execScript) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
