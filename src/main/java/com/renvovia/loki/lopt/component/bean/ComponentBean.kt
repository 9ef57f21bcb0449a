/*
 * Describes one component as nested Kotlin data classes read with Gson, as the JsonAdapter
 * annotation shows. A component has identity strings, an optional position and visibility flag, a
 * render type and optional Fields. Fields groups per-key maps of business data, styles, action
 * lists, tracking events and validators, plus pagination. Actions can nest through subActions, and
 * each action's params are read through StringMapJsonAdapter.
 */
package com.renvovia.loki.lopt.component.bean

import com.google.gson.annotations.JsonAdapter
import com.renvovia.library.bean.NbEventBean
import com.renvovia.loki.lopt.component.Pagination
import com.renvovia.loki.lopt.json.StringMapJsonAdapter

/**
 * Only position, visible and fields may be null; id, key, name and renderType are declared
 * non-null.
 */
data class ComponentBean(
    val id: String,
    val key: String,
    val name: String,
    val position: Position?,
    val visible: Boolean?,
    val renderType: String,
    val fields: Fields?,
) : BaseBean() {

    data class Position(
        val type: String?,
        val bottom: Int?,
        val top: Int?,
        val left: Int?,
        val right: Int?,
    ) : BaseBean()

    /**
     * Every map is keyed by a string, and event, tracking and validator map each key to a list, so
     * one key can carry several actions, events or rules.
     */
    data class Fields(
        val bizData: Map<String, Any?>?,
        val style: Map<String, StyleBean>?,
        val event: Map<String, List<ActionBean>>?,
        val tracking: Map<String, List<NbEventBean>>?,
        val validator: Map<String, List<Validator>>?,
        val pagination: Pagination,
    ) : BaseBean()

    /**
     * extObj is declared in the body, so it is left out of equals, hashCode, toString and copy:
     * two actions that differ only in extObj compare equal, and a copy starts with extObj null.
     */
    data class ActionBean(
        val actionType: String?,
        val actionParam: ActionParam?,
        val subActions: List<ActionBean>?, // Support nested actions
    ) : BaseBean() {
        /** Data the page attaches to the action before it is handled, such as the order under "data". */
        var extObj: MutableMap<String, Any?>? = null

        /**
         * params is read through StringMapJsonAdapter instead of Gson's default map handling.
         */
        data class ActionParam(
            val url: String?,
            val method: String?,
            @JsonAdapter(StringMapJsonAdapter::class)
            val params: Map<String, Any?>?,
        ) : BaseBean()
    }

    data class Validator(
        val type: String?,
        val errorMsg: String?,
        val pattern: String?,
    )

    /**
     * Every style value is a string except maxLines and ellipsize; the four extraPadding fields
     * default to null, so Kotlin callers can leave them out.
     */
    data class StyleBean(
        val backgroundColor: String?,
        val color: String?,
        val fontStyle: String?,
        val fontWeight: String?,
        val fontSize: String?,
        val fontFamily: String?,
        val textDecoration: String?,
        val borderWidth: String?,
        val borderColor: String?,
        val borderRadius: String?,
        val borderTopLeftRadius: String?,
        val borderTopRightRadius: String?,
        val borderBottomRightRadius: String?,
        val borderBottomLeftRadius: String?,
        val paddingTop: String?,
        val paddingRight: String?,
        val paddingBottom: String?,
        val paddingLeft: String?,
        val marginTop: String?,
        val marginRight: String?,
        val marginBottom: String?,
        val marginLeft: String?,
        val width: String?,
        val height: String?,
        val maxWidth: String?,
        val maxLines: Int?,
        val ellipsize: Boolean?,
        /** Padding in dp added on top of the padding the view ends up with. */
        val extraPaddingLeft: String? = null,
        val extraPaddingTop: String? = null,
        val extraPaddingRight: String? = null,
        val extraPaddingBottom: String? = null,
    ) : BaseBean()
}
