/*
 * Checks NormalPinFilter, which gets the stored expose records by resource id and decides whether
 * a ResourceImageData passes, based on the image's exposure value and the record's count, time and
 * duration.
 */
package com.renvovia.android.domain.home.impl

import app.home.data.HomeMaterialExposeEntity
import com.renvovia.android.domain.home.dto.Banner
import com.renvovia.android.domain.home.dto.ResourceImageData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NormalPinFilterTest {

    /**
     * The id goes into the Banner and is matched against the map keys; exposure is the image's
     * exposure value.
     */
    private fun image(id: String, exposure: Int?) = ResourceImageData(
        Banner(1, null, "image", "u", null, id, 1), null, null, 1, exposure, null, null
    )

    /**
     * Captured once, so each record time is a fixed offset from it.
     */
    private val now = System.currentTimeMillis()

    @Test
    fun passesOnceExposedEnoughAndTheIntervalIsOver() {
        // The record has 3 exposures, a time 10 s back and duration 5, and the image asks for 3,
        // so it passes.
        val filter = NormalPinFilter(mapOf("a" to HomeMaterialExposeEntity(3, now - 10_000L, 5L, "a")))

        assertTrue(filter(image("a", 3)))
    }

    @Test
    fun holdsBackWhileTheIntervalRunsOrTooFewExposures() {
        val filter = NormalPinFilter(
            mapOf(
                "recent" to HomeMaterialExposeEntity(3, now - 1_000L, 5L, "recent"),
                "few" to HomeMaterialExposeEntity(1, now - 10_000L, 0L, "few"),
            )
        )

        // "recent" reaches its count, but its time is only 1 s back with the same duration 5.
        // "few" has 1 exposure against 2, and "never" has neither a record nor an exposure value.
        assertFalse(filter(image("recent", 3)))
        assertFalse(filter(image("few", 2)))
        assertFalse(filter(image("never", null)))
    }
}
