/*
 * Supplies a new, empty Int-keyed BraveRaCallback map on every invocation.
 */
package com.renvovia.loki

import app.loki.BraveRaCallback

object LokiContextItemProvidersInit : () -> MutableMap<Int, BraveRaCallback> {
    override fun invoke(): MutableMap<Int, BraveRaCallback> = mutableMapOf<Int, BraveRaCallback>()
}
