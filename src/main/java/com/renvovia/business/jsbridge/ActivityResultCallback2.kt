/*
 * Turns a routed activity's result into the JSON answer for the page: on RESULT_OK the intent's
 * extras become a JSONObject, which is wrapped in a successful Result and passed to respond.
 */
package com.renvovia.business.jsbridge

import android.app.Activity
import app.jsbridge.Evaluator
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterResult
import org.json.JSONException
import org.json.JSONObject

class ActivityResultCallback2(
    private val callback: Evaluator,
    private val vessel: CommonVesselInterface
) : BiCallback.BiCallbackAdapter<ActivityResult>() {

    override fun onSuccess(result: RouterResult, activityResult: ActivityResult) {
        // 直接把结果拼成 JSONObject
        val resultData: JSONObject? = if (activityResult.resultCode == Activity.RESULT_OK) {
            // Each extra is converted with JSONObject.wrap; a key whose put throws JSONException
            // is skipped, so one bad value does not drop the rest.
            activityResult.data?.extras?.let { extras ->
                vessel.run {
                    val jsonObject = JSONObject()
                    extras.keySet().forEach { key ->
                        val value = extras.get(key)
                        try {
                            jsonObject.put(key, JSONObject.wrap(value))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    jsonObject
                }
            }
        } else {
            null
        }

        if (resultData != null){
            // address_id is copied to id, e.g. extras {address_id: 7} give
            // {"address_id":7,"id":7}.
            if (resultData.has("address_id")){
                resultData.put("id",resultData.opt("address_id"))
            }
        }

        // 把 JSONObject 转换后作为 data 返回
        val responseJson = if (resultData != null) {
            CommonVesselInterface.Result(true, CommonVesselInterface.serializer.toJsonTree(resultData)).toString()
        } else {
            CommonVesselInterface.Result(true).toString()
        }

        callback.respond(responseJson)
    }
}
