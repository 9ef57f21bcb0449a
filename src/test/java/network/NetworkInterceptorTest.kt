package network

import com.renvovia.common.net.interceptor.BizRetryExt
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retry.RetryPolicy

/** API calls marked with a retry policy are sent again while the server answers with a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class NetworkInterceptorTest {

    /** Answers each call with the next body of [answers] (the last one repeats) and counts the calls. */
    private class Server(private vararg val answers: String) : Interceptor {
        var calls = 0
        override fun intercept(chain: Interceptor.Chain): Response {
            val body = answers[minOf(calls, answers.size - 1)]
            calls++
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
    }

    private fun call(server: Server, policy: RetryPolicy?): String {
        val client = OkHttpClient.Builder().addInterceptor(NetworkInterceptor(1)).addInterceptor(server).build()
        val request = Request.Builder().url("https://api.example.test/api/v1/shop/cart/list")
            .apply { if (policy != null) tag(RetryPolicy::class.java, policy) }.build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun businessFailureIsRetriedUntilTheServerSucceeds() {
        val server = Server("""{"ret":500,"msg":"busy"}""", """{"ret":500,"msg":"busy"}""", """{"ret":200,"msg":"ok","data":1}""")
        val body = call(server, RetryPolicy(retryExt = BizRetryExt::class))
        assertEquals(3, server.calls)
        assertTrue(body.contains("\"ret\":200"))
    }

    @Test
    fun retriesStopAtMaxRetryTimesAndTheLastAnswerIsReturned() {
        val server = Server("""{"ret":500,"msg":"busy"}""")
        val body = call(server, RetryPolicy(maxRetryTimes = 2, retryExt = BizRetryExt::class))
        assertEquals(3, server.calls)
        assertTrue(body.contains("\"ret\":500"))
    }

    @Test
    fun requestWithoutPolicyOrWithRetryOffIsSentOnce() {
        val plain = Server("""{"ret":500,"msg":"busy"}""")
        call(plain, null)
        assertEquals(1, plain.calls)
        val off = Server("""{"ret":500,"msg":"busy"}""")
        call(off, RetryPolicy(needRetry = false, retryExt = BizRetryExt::class))
        assertEquals(1, off.calls)
    }
}
