/*
 * Relays third-party login outcomes to the page call stored in the vessel's pendingHandler. The
 * two ThirdLoginRequestBody callbacks answer success with an openId object, and the two String
 * callbacks answer Result(false) without using their argument. Each callback clears pendingHandler
 * after answering, so only the first outcome for a call reaches the page and later ones send
 * nothing.
 */
package com.renvovia.business.jsbridge

import com.renvovia.business.body.login.ThirdLoginRequestBody
import com.renvovia.business.util.StringResultCallback
import com.renvovia.business.util.StringValueListener
import com.renvovia.business.util.ThirdLoginRequestListener
import com.renvovia.business.util.ThirdLoginResultListener
import org.json.JSONObject

class ThirdLoginCallbackHandler(private val vessel: CommonVesselInterface) :
    ThirdLoginResultListener, ThirdLoginRequestListener, StringResultCallback,
    StringValueListener {

    override fun onResult(result: String) {
        vessel.pendingHandler?.let { handler ->
            val callbackJson = CommonVesselInterface.Result(false).toString()
            handler.respond(callbackJson)
        }
        // Cleared even when no handler was set, so the next login call must store its own handler.
        vessel.pendingHandler = null
    }

    override fun onThirdLoginRequest(bean: ThirdLoginRequestBody) {
        // The body's id is sent as openId, e.g. id "abc" gives {"openId":"abc"}.
        val data = JSONObject().apply {
            put("openId", bean.id)
        }
        vessel.pendingHandler?.let { handler ->
            val callbackJson =
                CommonVesselInterface.Result(true, CommonVesselInterface.serializer.toJsonTree(data)).toString()
            handler.respond(callbackJson)
        }
        vessel.pendingHandler = null
    }

    override fun onValue(value: String) {
        vessel.pendingHandler?.let { handler ->
            val callbackJson = CommonVesselInterface.Result(false).toString()
            handler.respond(callbackJson)
        }
        vessel.pendingHandler = null
    }

    override fun onThirdLoginResult(bean: ThirdLoginRequestBody) {
        val data = JSONObject().apply {
            put("openId", bean.id)
        }
        vessel.pendingHandler?.let { handler ->
            val callbackJson =
                CommonVesselInterface.Result(true, CommonVesselInterface.serializer.toJsonTree(data)).toString()
            handler.respond(callbackJson)
        }
        vessel.pendingHandler = null
    }

}
