/*
 * Runs NetworkInterceptor inside OkHttp with a fake server interceptor behind it that never calls
 * proceed, so no request leaves the process. The call helper puts NetworkInterceptor(1) ahead of
 * the fake server, optionally tags the request with a RetryPolicy, and returns the body text. The
 * retry tests compare the server's call count with the policy. The metric test first starts a
 * FirebaseApp with its performance component and then checks that NetworkInterceptor(0) passes on
 * a body without reading it.
 */
package network

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.renvovia.common.net.interceptor.BizRetryExt
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.Source
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retry.RetryPolicy

/** API calls marked with a retry policy are sent again while the server answers with a failure; the picture client's metric (mode 0) leaves the body to its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class NetworkInterceptorTest {

    /** Answers each call with the next body of [answers] (the last one repeats) and counts the calls. */
    private class Server(private vararg val answers: String) : Interceptor {
        /**
         * Counts every request that reaches the fake server, including retries.
         */
        var calls = 0
        override fun intercept(chain: Interceptor.Chain): Response {
            // minOf clamps the index, so with three answers the fourth call still gets answers[2].
            val body = answers[minOf(calls, answers.size - 1)]
            calls++
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private fun call(server: Server, policy: RetryPolicy?): String {
        // Interceptors run in the order they are added, so NetworkInterceptor wraps the fake
        // server and can send the request to it more than once.
        val client = OkHttpClient.Builder().addInterceptor(NetworkInterceptor(1)).addInterceptor(server).build()
        val request = Request.Builder().url("https://api.example.test/api/v1/shop/cart/list")
            .apply { if (policy != null) tag(RetryPolicy::class.java, policy) }.build()
        // use closes the response after the whole body is read.
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun businessFailureIsRetriedUntilTheServerSucceeds() {
        // Calls 1 and 2 answer ret 500 and call 3 answers ret 200, so three calls are expected.
        val server = Server("""{"ret":500,"msg":"busy"}""", """{"ret":500,"msg":"busy"}""", """{"ret":200,"msg":"ok","data":1}""")
        val body = call(server, RetryPolicy(retryExt = BizRetryExt::class))
        assertEquals(3, server.calls)
        assertTrue(body.contains("\"ret\":200"))
    }

    @Test
    fun retriesStopAtMaxRetryTimesAndTheLastAnswerIsReturned() {
        val server = Server("""{"ret":500,"msg":"busy"}""")
        // With maxRetryTimes 2 there is one first call plus two retries, which makes three calls.
        // The third "busy" answer is what the caller receives.
        val body = call(server, RetryPolicy(maxRetryTimes = 2, retryExt = BizRetryExt::class))
        assertEquals(3, server.calls)
        assertTrue(body.contains("\"ret\":500"))
    }

    /** Mode 0 (the picture client's metric) hands on a body of unknown length unread, to be streamed by its caller. */
    @Test
    fun metricLeavesABodyOfUnknownLengthUnread() {
        // the default FirebaseApp with its performance monitor, as the started program has it (see ScreenStart)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registers ComponentDiscoveryService in Robolectric's package manager, with one metadata
        // entry per registrar, so FirebaseApp discovers these components when it starts.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                for (registrar in listOf("com.google.firebase.installations.FirebaseInstallationsRegistrar",
                        "com.google.firebase.abt.component.AbtRegistrar", "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                        "com.google.firebase.datatransport.TransportRegistrar", "com.google.firebase.perf.FirebasePerfRegistrar")) {
                    putString("com.google.firebase.components:$registrar", "com.google.firebase.components.ComponentRegistrar")
                }
            }
        })
        // fromResource reads the options from the app's resources and returns null if they are
        // absent, which the !! turns into a failure.
        val firebase = FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app)!!)
        try {
            // "a picture's bytes" is 17 bytes long.
            val stream = Buffer().writeUtf8("a picture's bytes")
            val source: Source = stream
            val server = Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(source.buffer().asResponseBody("image/jpeg".toMediaType(), -1L)).build()
            }
            val client = OkHttpClient.Builder().addInterceptor(NetworkInterceptor(0)).addInterceptor(server).build()
            client.newCall(Request.Builder().url("https://img.example.test/p/1.jpg").build()).execute().use { response ->
                assertEquals(17L, stream.size)
                assertEquals("a picture's bytes", response.body!!.string())
            }
        } finally {
            // Deleting the default app in finally keeps it from reaching later tests, even when an
            // assertion fails.
            firebase.delete()
        }
    }

    @Test
    fun requestWithoutPolicyOrWithRetryOffIsSentOnce() {
        val plain = Server("""{"ret":500,"msg":"busy"}""")
        // No policy tag: the failure answer is returned after a single call.
        call(plain, null)
        assertEquals(1, plain.calls)
        val off = Server("""{"ret":500,"msg":"busy"}""")
        // A policy with needRetry false also sends once, even though the retry extension is given.
        call(off, RetryPolicy(needRetry = false, retryExt = BizRetryExt::class))
        assertEquals(1, off.calls)
    }
}
