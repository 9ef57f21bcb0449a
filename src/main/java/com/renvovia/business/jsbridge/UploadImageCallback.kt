/*
 * Handles one image upload's completion within a batch. Callbacks of the same batch share
 * errorOccurred and urlMap, which is keyed by local path. The first failure stores an error entry
 * and reports the partial map at once, after which every later callback returns early. A success
 * is stored with its timing and reported only once the map holds as many entries as pathsArr.
 */
package com.renvovia.business.jsbridge

import app.jsbridge.Evaluator

import com.renvovia.business.bean.jsbridge.ImageUploadFailBean
import com.renvovia.business.bean.jsbridge.ImageUploadedBean
import com.renvovia.business.bean.order.cancel.UploadImageResult
import com.renvovia.vessel.component.bridge.dsbridge.ScriptCallbackSender

import org.json.JSONArray

import kotlin.jvm.internal.Ref

internal class UploadImageCallback(private val errorOccurred: Ref.BooleanRef, private val i : Int, private val urlMap: MutableMap<String, UploadImageResult>, private val path: String, private val handler: Evaluator, private val startTime : Long, private val pathsArr: JSONArray) : (UploadImageResult?, ImageUploadFailBean?) -> Unit {
    override fun invoke(result: UploadImageResult?, item: ImageUploadFailBean?) {
        // 如果发生了错误，忽略后续所有结果通知
        if (errorOccurred.element) return
        if (result == null) {
            // 设置错误状态，之后的回调全部忽略
            errorOccurred.element = true

            // 记录失败的上传
            val resultError = UploadImageResult().also {
                it.index = i
                item?.let { fail ->
                    it.errorType = fail.errorType
                    it.reason = fail.reason
                }
            }
            urlMap[path] = resultError

            // 发送错误回调（带当前进度）
            (handler as ScriptCallbackSender).respond(CommonVesselInterface.Result(true, ImageUploadedBean(urlMap.values.toList(), urlMap.keys.toList())).toString())
            return
        }
        // 更新时间信息
        result.index = i
        result.startUploadTime = startTime
        result.endUploadTime = System.currentTimeMillis()
        result.errorType = 0
        urlMap[path] = result
        // The count is of distinct paths, not callbacks, because equal paths overwrite one entry.
        // With three paths, the third distinct success triggers the report.
        val mapSize = urlMap.size
        val arrayLength = pathsArr.length()
        if (mapSize >= arrayLength) {
            (handler as ScriptCallbackSender).respond(CommonVesselInterface.Result(true, ImageUploadedBean(urlMap.values.toList(), urlMap.keys.toList())).toString())
        }
    }
}
