package com.renvovia.vessel.component.bridge.dsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import app.jsbridge.Evaluator
import app.jsbridge.ResultCallback
import engine.EngineHolder
import org.json.JSONArray
import org.json.JSONObject
import vessel.VesselEngine

/**
 * The native side of the page's DSBridge: the object added to the web view as "_dsbridge", the
 * handlers pages call by "namespace.method" (interfaceMap, "" for no namespace), and calls from
 * native code to handlers the page registered (callHandler), whose answers come back through
 * "_dsb.returnValue" to the callbacks kept by call id.
 */
class DSBridgeDelegate(val context: Context, @JvmField val engineHolder: EngineHolder) {

    @JvmField
    val interfaceMap: MutableMap<String, Any> = HashMap()

    @JvmField
    val callbacks: MutableMap<Int, ResultCallback> = HashMap()

    private var callId = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val bridgeInterface = BridgeInterface()

    inner class BridgeInterface {
        /**
         * A page call: argStr is {"data": argument, "_dscbstub": callback name for asynchronous
         * handlers}. Answers {"code": 0, "data": result} for synchronous handlers, and
         * {"code": -1} when no handler takes the call.
         */
        @JavascriptInterface
        fun call(methodName: String, argStr: String?): String {
            val args = runCatching { JSONObject(argStr ?: "{}") }.getOrElse { JSONObject() }
            val dot = methodName.lastIndexOf('.')
            val namespace = if (dot < 0) "" else methodName.substring(0, dot)
            val name = methodName.substring(dot + 1)
            val arg: Any? = if (args.has("data")) args.get("data") else null
            if (namespace == "_dsb" && name == "returnValue") {
                (arg as? JSONObject)?.let { dispatch(Runnable { returnValue(it) }) }
                return JSONObject().put("code", 0).toString()
            }
            val handler = interfaceMap[namespace] ?: return error("no handler for $methodName")
            val callback = args.optString("_dscbstub", "").takeIf { it.isNotEmpty() }
            // As DSBridge does, a method that answers later also takes a call with no callback (its
            // answer goes nowhere), and one that answers at once a call with a callback.
            val async = runCatching { handler.javaClass.getMethod(name, Any::class.java, Evaluator::class.java) }.getOrNull()
            val sync = runCatching { handler.javaClass.getMethod(name, Any::class.java) }.getOrNull()
            return try {
                if (async != null && (callback != null || sync == null)) {
                    val method = async
                    if (!method.isAnnotationPresent(JavascriptInterface::class.java)) return error("$methodName is not a bridge method")
                    method.invoke(handler, arg, ScriptCallbackSender(this@DSBridgeDelegate, callback))
                    JSONObject().put("code", 0).toString()
                } else {
                    val method = sync ?: return error("no method $methodName")
                    if (!method.isAnnotationPresent(JavascriptInterface::class.java)) return error("$methodName is not a bridge method")
                    JSONObject().put("code", 0).put("data", method.invoke(handler, arg)).toString()
                }
            } catch (e: Exception) {
                Log.e("Vessel", "call $methodName", e)
                error("call to $methodName failed")
            }
        }
    }

    private fun error(message: String): String {
        Log.w("Vessel", message)
        return JSONObject().put("code", -1).put("data", "").toString()
    }

    /** The page's answer to a native call: {"id", "complete", "data"}. */
    private fun returnValue(value: JSONObject) {
        val id = value.optInt("id", -1)
        val callback = callbacks[id] ?: return
        callback.onResult(if (value.has("data")) value.get("data") else null)
        // A callback may get several answers until one says it is the last.
        if (value.optBoolean("complete", true)) {
            callbacks.remove(id)
        }
    }

    /** Calls the page handler method with args; the page's answer goes to handler. */
    fun callHandler(method: String, args: Array<out Any?>?, handler: ResultCallback?) {
        val id = ++callId
        if (handler != null) {
            callbacks[id] = handler
        }
        val info = JSONObject()
            .put("data", JSONArray(args?.toList() ?: emptyList<Any?>()).toString())
            .put("callbackId", id)
            .put("method", method)
        dispatch(Runnable { evaluate("window._handleMessageFromNative($info)") })
    }

    fun evaluate(script: String) {
        (engineHolder.engine as VesselEngine).webView.evaluateJavascript(script, null)
    }

    /** Runs the task now on the main thread, or posts it there from any other thread. */
    fun dispatch(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    /** Runs the task on the main thread after what is already queued. */
    fun post(task: Runnable) {
        mainHandler.post(task)
    }
}
