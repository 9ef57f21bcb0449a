/*
 * Helpers for component data: adjusting a style before it is applied, parsing a tracking JSON
 * string, finding an event action in a DomBlock, and resolving parameters against lokiContext.
 * resolveParams passes each value containing "$" to evaluateJsonPath, which reads it as a path.
 * The parser and the evaluator both catch exceptions and return null in place of throwing.
 */
package com.renvovia.components.util

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.renvovia.components.adapter.asString
import com.renvovia.components.bean.tracking.OldTrackingSimpleBean
import com.renvovia.loki.LokiContext
import com.renvovia.loki.ViewStyler
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.bean.ComponentBean

object ComponentUtil {

    /**
     * For a TextView with font padding off and equal top and bottom padding, the bottom padding is
     * raised by 2, so "4" and "4" become top "4" and bottom "6". paddingTop must parse as an Int,
     * or toInt throws.
     */
    fun applyViewStyle(view: View, style: ComponentBean.StyleBean) {
        val finalStyle =
            if (view is TextView && !view.includeFontPadding && style.paddingTop != null && style.paddingTop == style.paddingBottom) {
                style.copy(paddingBottom = (style.paddingTop!!.toInt() + 2).toString())
            } else {
                style
            }
        ViewStyler.applyStyle(view, finalStyle)

    }

    /**
     * Parses the string as it is first. If that throws, it drops the first and last characters and
     * every backslash, turning a quoted, escaped form such as "{\"ea\":\"\"}" into {"ea":""}, and
     * tries again. In both paths an empty ea is filled with popId. A string shorter than 2
     * characters makes substring throw, so the result is null.
     */
    fun parseOldTrackingBean(
        trackingJsonStr: String?,
        gson: Gson,
        popId: String?
    ): OldTrackingSimpleBean? {
        val temp: OldTrackingSimpleBean? = try {
            val temp =
                gson.fromJson(trackingJsonStr, OldTrackingSimpleBean::class.java)
            if (TextUtils.isEmpty(temp?.ea)) {
                temp?.copy(ea = popId)
            } else temp
        } catch (e: Exception) {
            try {
                val str = trackingJsonStr?.substring(1, trackingJsonStr.length - 1)
                    ?.replace("\\", "")
                gson.fromJson(str, OldTrackingSimpleBean::class.java)?.let {
                    if (TextUtils.isEmpty(it.ea)) {
                        it.copy(ea = popId)
                    } else it
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
                null
            }
        }
        return temp
    }

    /**
     * eventList must not be null, or !! throws. The sequence is lazy and stops at the first event,
     * across entries of the given type, whose actionType matches; it returns null if none does.
     */
    fun findActionBean(data: DomBlock, type: String, actionType: String) =
        data.eventList!!.asSequence()
            .filter { it.type == type }
            .filter { !it.event.isNullOrEmpty() }
            .flatMap { it.event!! }
            .firstOrNull { it.actionType == actionType }


    // 解析参数中的 JSONPath
    fun resolveParams(lokiContext: LokiContext?, params: Map<String, Any?>?): Map<String, Any?> {
        if (lokiContext == null || params == null) return emptyMap()

        // Keys are kept. Only values whose string form contains "$" are evaluated, and all other
        // values pass through unchanged.
        return params.mapValues { (key, value) ->
            when {
                value?.asString()?.contains("$") == true -> {
                    // 解析JSONPath
                    val replace = value.asString()?.replace("@.selected==1", "@.selected==true")
                    // The "selected==1" filter is rewritten to "selected==true" first, so it can
                    // match a boolean field; a failed evaluation turns the value into null, not
                    // the raw pattern.
                    replace!!.let {
                        evaluateJsonPath(lokiContext, it)
                    }
                }
                else -> value
            }
        }
    }

    // JSONPath表达式求值
    fun evaluateJsonPath(lokiContext: LokiContext, pattern: String): String? {
        // An array gives its first element's string, and an empty array returns the pattern
        // itself. An object gives its JSON text and a primitive gives its string. Any exception,
        // including a non-primitive first array element, gives null.
        return try {
            val readPath = lokiContext.readPath(pattern)
            when (readPath) {
                is JsonArray -> {
                    if (!readPath.isEmpty) readPath[0].asString else pattern
                }

                is JsonObject -> {
                    readPath.toString()
                }

                is JsonPrimitive -> {
                    readPath.asString
                }

                else -> {
                    readPath.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
