/*
 * Function object that returns ViewUtil.getPid() on each call.
 */
package com.renvovia.startup

import app.util4.ViewUtil

object PidProvider : () -> String {
    override fun invoke(): String {
                return ViewUtil.getPid()
    }
}
