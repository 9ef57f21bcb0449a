/*
 * Feeds sequences of HomeDataHolder types through a SourceFilteringCollector and returns the types
 * that reach the downstream FlowCollector, in emit order.
 */
package com.renvovia.android.domain.home

import com.renvovia.android.domain.home.dto.HomeDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.jvm.internal.Ref

/** Personalised home data (2) always wins; cached (0) and default (1) data exclude each other. */
class SourceFilteringCollectorTest {

    private val dto = HomeDto(emptyList(), null)

    private fun passedTypes(vararg types: Int): List<Int> {
        val passed = ArrayList<Int>()
        // Each call builds a new collector with its own three BooleanRef instances, so no sequence
        // shares them with another.
        val collector = SourceFilteringCollector(
            FlowCollector { passed.add(it.type) },
            Ref.BooleanRef(), Ref.BooleanRef(), Ref.BooleanRef(),
        )
        runBlocking { types.forEach { collector.emit(HomeDataHolder(dto, it)) } }
        return passed
    }

    @Test
    fun cacheBlocksTheDefaultAndPersonalisedStopsBoth() {
        // In 0,1,2,0,1 the cached 0 passes, the default 1 is dropped, 2 passes, and after it the
        // later 0 and 1 are both dropped.
        assertEquals(listOf(0, 2), passedTypes(0, 1, 2, 0, 1))
        assertEquals(listOf(1, 2), passedTypes(1, 0, 2))
        // A second 2 still passes after cached and default data were dropped.
        assertEquals(listOf(2, 2), passedTypes(2, 0, 1, 2))
    }
}
