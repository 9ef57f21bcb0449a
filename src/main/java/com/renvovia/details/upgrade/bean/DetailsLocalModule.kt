/*
 * Wraps the list of detail-page module items in one Serializable value, so the modules can be
 * passed as a single object.
 */
package com.renvovia.details.upgrade.bean

import com.renvovia.business.body.details.DetailsMainDataResponseNew
import java.io.Serializable

data class DetailsLocalModule(
    val modules: List<DetailsMainDataResponseNew.ModuleItem>
) : Serializable {
    companion object {
        private const val serialVersionUID = -1L
    }
}
