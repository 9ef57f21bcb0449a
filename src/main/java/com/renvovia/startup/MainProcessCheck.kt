/*
 * Answers, as a no-argument function, whether this is the main app process.
 */
package com.renvovia.startup

import com.renvovia.base.MainApplication

internal object MainProcessCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return MainApplication.isMainProcess
    }
}
