/*
 * Gives LogRunner a writer that records everything it is asked to write. LogRunnerHelper is built
 * with a combiner that turns the common bean and an event batch into "common:count", so each write
 * shows which bean was used and how many events it carried.
 */
package com.renvovia.android.library.bee.runner

import org.junit.Assert.assertEquals
import org.junit.Test

/** Events are batched under the latest common bean; a batch is written once it exceeds ten events. */
class LogRunnerHelperTest {

    private val written = mutableListOf<Any>()
    private val runner = LogRunner(
        "unused",
        object : NBLogWriter { override fun write(any: Any) { written += any } },
        object : NBLogCleaner { override fun clean() {} },
        object : NBLogUploader { override fun upload() {} },
    )

    @Test
    fun eventsWaitForTheCommonBeanThenTheEleventhWritesTheBatch() {
        val helper = LogRunnerHelper<String, Int>(runner) { common, events, _ -> "$common:${events.size}" }
        (1..11).forEach { helper.commitEvent(it) }
        assertEquals(emptyList<Any>(), written)

        helper.updateCommonBean("app")
        // Once "app" is set, the twelfth event takes the batch past ten and all 12 are written
        // together as "app:12".
        helper.commitEvent(12)

        assertEquals(listOf<Any>("app:12"), written)
    }

    @Test
    fun aNewCommonBeanWritesThePendingEventsUnderTheOldOne() {
        val helper = LogRunnerHelper<String, Int>(runner) { common, events, _ -> "$common:${events.size}" }
        helper.updateCommonBean("old")
        helper.commitEvent(1)
        helper.commitEvent(2)

        // Setting "new" writes the two pending events under "old"; commit then writes an empty
        // batch under "new".
        helper.updateCommonBean("new")
        helper.commit(5000L)

        assertEquals(listOf<Any>("old:2", "new:0"), written)
    }
}
