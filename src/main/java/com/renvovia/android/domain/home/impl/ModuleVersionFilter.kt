/*
 * Filters home modules by comparing the installed app version with each module's Android support
 * version, one dot-separated segment at a time.
 */
package com.renvovia.android.domain.home.impl

import app.env.EnvManager
import com.renvovia.android.domain.home.dto.HomeModule
import kotlin.math.min

internal object ModuleVersionFilter : (HomeModule) -> Boolean {

    // True for modules that need a newer app version than the installed one
    override fun invoke(homeModule: HomeModule): Boolean {
        // A module without a support version is compared as "0".
        return !envVersionInterOrEqual(homeModule.supportVersion?.androidApp ?: "0")
    }

    private fun envVersionInterOrEqual(other: String): Boolean {

        val divText = arrayOf(".")

        val meParts = EnvManager.getVersionName().split(*divText)
        val otherParts = other.split(*divText)

        // Only the shared segments are compared, so "1.2" against "1.2.5" ties and returns true.
        // Non-numeric segments count as 0.
        for (i in 0 until min(meParts.size, otherParts.size)) {
            val curr = meParts[i].toIntOrNull() ?: 0
            val incoming = otherParts[i].toIntOrNull() ?: 0

            if (curr < incoming) {
                return false
            }

            if (curr > incoming) {
                return true
            }
        }

        return true
    }

}
