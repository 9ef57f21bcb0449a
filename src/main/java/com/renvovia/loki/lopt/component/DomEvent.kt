/*
 * Pairs an event type string with its list of action beans.
 */
package com.renvovia.loki.lopt.component

import com.renvovia.loki.lopt.component.bean.ComponentBean

data class DomEvent(
    var type: String?,
    var event: List<ComponentBean.ActionBean>?
)
