/*
 * Holds one event's action, category, label and value; the action defaults to show.
 */
package com.renvovia.task.bean

class EventBean(
    val ea: String = "show",
    val ec: String?,
    val el: String?,
    val ev: String? = null
)
