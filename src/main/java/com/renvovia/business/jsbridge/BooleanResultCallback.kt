/*
 * Sends a boolean outcome to the script page as the string form of CommonVesselInterface.Result.
 */
package com.renvovia.business.jsbridge

import app.jsbridge.Evaluator
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender

import app.callback.ResultListener

class BooleanResultCallback(val handler: Evaluator, val action : Int) : ResultListener {
    override fun onResult(result: Boolean) {
        when (action) {
            // Both branches send the same response. The handler must be a ScriptCallbackSender, or
            // the cast throws.
            0 -> (handler as ScriptCallbackSender).respond(CommonVesselInterface.Result(result).toString());
            else -> (handler as ScriptCallbackSender).respond(CommonVesselInterface.Result(result).toString());
        }
    }
}
