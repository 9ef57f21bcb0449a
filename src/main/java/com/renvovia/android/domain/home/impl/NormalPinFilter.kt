/*
 * Decides from stored exposure records, keyed by resource id, whether a pinned resource's exposure
 * requirement is met.
 */
package com.renvovia.android.domain.home.impl

import app.home.data.HomeMaterialExposeEntity
import com.renvovia.android.domain.home.dto.ResourceImageData

// True when the resource has reached its required exposures and its exposure duration has passed
class NormalPinFilter(
    private val exposeEntityMap: Map<String, HomeMaterialExposeEntity>,
) : (ResourceImageData) -> Boolean {

    override fun invoke(image: ResourceImageData): Boolean {
        // A resource with no stored record always returns false.
        val entity = exposeEntityMap[image.material.resourceId] ?: return false
        // A missing exposure target defaults to one exposure.
        val needCount = image.exposure ?: 1
        if (entity.exposeCount >= needCount) {
            val now = System.currentTimeMillis()
            // The duration is scaled by 1000 against the millisecond timestamp, so a timestamp of
            // 1000 with duration 5 passes only once now exceeds 6000.
            if (now > entity.exposeTimestamp + (entity.duration * 1000)) {
                return true
            } else {
                return false
            }
        }
        return false
    }

}
