package com.renvovia.common.net.download

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A download reports its progress on the event bus while its body is read. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProgressResponseBodyTest {

    private val events = mutableListOf<DownLoadStateBean>()

    @Subscribe
    fun onProgress(event: DownLoadStateBean) {
        events.add(event)
    }

    @Test
    fun readingTheBodyPostsTheBytesLoadedSoFar() {
        EventBus.getDefault().register(this)
        try {
            val data = ByteArray(20000) { it.toByte() }
            val body = ProgressResponseBody(data.toResponseBody("application/octet-stream".toMediaType()), 0)

            assertArrayEquals(data, body.bytes())

            assertTrue(events.size > 1)
            assertEquals(20000L, events.last().total)
            assertEquals(20000L, events.last().bytesLoaded)
            events.zipWithNext().forEach { (before, after) -> assertTrue(after.bytesLoaded >= before.bytesLoaded) }
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }
}
