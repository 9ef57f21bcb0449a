/*
 * Supplies a new, empty String-to-FloatComponent map on every invocation.
 */
package com.renvovia.loki

import app.floating.FloatComponent

object LokiContextFloatPopupWindowsInit : () -> MutableMap<String, FloatComponent> {
    override fun invoke(): MutableMap<String, FloatComponent> = mutableMapOf<String, FloatComponent>()
}
