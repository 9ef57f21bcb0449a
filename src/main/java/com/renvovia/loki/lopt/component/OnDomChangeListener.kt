package com.renvovia.loki.lopt.component

/**
 * Registered in LokiContext.domListeners under a component's name; told when that component's dom
 * node was replaced or extended (LokiContext.notifyDomChanged).
 */
fun interface OnDomChangeListener {
    fun onDomChanged()
}
