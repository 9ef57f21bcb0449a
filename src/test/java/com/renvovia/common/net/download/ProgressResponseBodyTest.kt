/*
 * Covers two parts of the download code. ProgressResponseBody wraps an OkHttp body and, as it is
 * read, posts DownLoadStateBean events to the default EventBus carrying the running byte count and
 * the total. The test registers itself to collect those events. DownloadManager.download2 fetches
 * through a Retrofit whose interceptor answers with the body "patch", then calls onData. Inside
 * onData the test reads the FileCallback's file, to show it was written first. The test then waits
 * for a second report that must not arrive.
 */
package com.renvovia.common.net.download

import android.app.Application
import appcontext.AppContextProvider
import java.io.File
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import xh.FileCallback

/** A download reports its progress on the event bus while its body is read, and is saved before it is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProgressResponseBodyTest {

    /**
     * onProgress fills this list. EventBus delivers on the posting thread by default, so the
     * events are in place when bytes() returns.
     */
    private val events = mutableListOf<DownLoadStateBean>()

    @Subscribe
    fun onProgress(event: DownLoadStateBean) {
        events.add(event)
    }

    @Test
    fun readingTheBodyPostsTheBytesLoadedSoFar() {
        EventBus.getDefault().register(this)
        try {
            // The size check above one event relies on 20000 bytes being read in more than one
            // step.
            val data = ByteArray(20000) { it.toByte() }
            val body = ProgressResponseBody(data.toResponseBody("application/octet-stream".toMediaType()), 0)

            assertArrayEquals(data, body.bytes())

            assertTrue(events.size > 1)
            assertEquals(20000L, events.last().total)
            assertEquals(20000L, events.last().bytesLoaded)
            // Each event's count is at least the previous one's, so progress never goes backwards
            // across reads.
            events.zipWithNext().forEach { (before, after) -> assertTrue(after.bytesLoaded >= before.bytesLoaded) }
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun download2SavesTheBodyToTheListenersFileAndReportsItOnce() {
        AppContextProvider.application = RuntimeEnvironment.getApplication()
        // The interceptor answers without any network: every call gets code 200 and the body
        // "patch". The RxJava3 call adapter is added to this Retrofit.
        DownloadManager.retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("patch".toResponseBody()).build()
            }.build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
        val dir = Files.createTempDirectory("download").toFile()
        // A blocking queue carries results from whichever thread runs the callback, and poll waits
        // up to the given time.
        val heard = LinkedBlockingQueue<String>()

        DownloadManager.download2("http://localhost/strings", object : FileCallback(dir.path, "strings") {
            override fun onData(responseBody: Any?) {
                heard.add(File(dir, "strings").let { if (it.exists()) it.readText() else "no file" })
            }

            override fun onFailure() {
                heard.add("failed")
            }
        })

        assertEquals("patch", heard.poll(10, TimeUnit.SECONDS))
        // A null after another half second shows that neither onData nor onFailure was called a
        // second time.
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS))
    }
}
