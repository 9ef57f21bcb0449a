/*
 * Runs each OkHttp call in one of two ways, chosen by mode. Mode 0 times the call and records the
 * URL, method, request size, response code, content type and response size in an
 * HttpMetricBuilder, then returns the response unchanged. Any other mode retries by a RetryPolicy
 * taken from the Retrofit method annotation or, failing that, the request tag, and a RetryDecider
 * built from that policy decides whether to retry and how long to wait.
 */
package network

import android.os.SystemClock
import com.google.firebase.FirebaseApp as ServiceLocator
import com.google.firebase.perf.util.Timer
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.closeQuietly
import com.google.firebase.perf.FirebasePerformance as PerfMonitor
import com.google.firebase.perf.transport.TransportManager as ConfigProvider
import perfmetrics.HttpMetricBuilder
import retrofit2.Invocation
import retry.RetryDecider
import retry.RetryPolicy
import java.io.IOException

class NetworkInterceptor(@JvmField val mode: Int) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val request = chain.request()

                // resolves the performance monitor before the metric is created
                val perfMonitor = ServiceLocator.getInstance().get(PerfMonitor::class.java) as PerfMonitor

                val metric = HttpMetricBuilder(
                    request.url.toString(),
                    request.method,
                    ConfigProvider.getInstance(),
                    Timer()
                )
                val requestBody = request.body
                // A request without a body counts as zero bytes.
                val requestLength = requestBody?.contentLength() ?: 0L
                val metricBuilder = metric.metricBuilder
                metricBuilder.setRequestPayloadBytes(requestLength)
                val timer = metric.timer
                // The timer is reset just before the start time is read, so the start mark falls
                // right before the request goes out rather than at builder creation.
                timer.reset()
                metricBuilder.setRequestStartTimeMicros(timer.micros)

                // An exception from proceed escapes before the try, so metric.stop() is not
                // reached for calls that fail in transit.
                val response = chain.proceed(request)
                try {
                    metricBuilder.setHttpResponseCode(response.code)
                    val body = response.body
                    if (body != null) {
                        val contentType = body.contentType()?.toString() ?: ""
                        metricBuilder.setResponseContentType(contentType)
                        val contentLength = body.contentLength()
                        // An unknown length (-1) leaves the payload size unset: the body is not
                        // read here, so the caller streams it as it arrives.
                        if (contentLength >= 0L) {
                            metricBuilder.setResponsePayloadBytes(contentLength)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    metric.stop()
                }
                return response
            }

            else -> {
                val request = chain.request()
                val invocation = request.tag(Invocation::class.java)
                val method = invocation?.method()
                // The method annotation takes precedence; the request tag is read only when the
                // annotation is missing.
                var retryPolicy = method?.getAnnotation(RetryPolicy::class.java)
                if (retryPolicy == null) {
                    retryPolicy = request.tag(RetryPolicy::class.java)
                }
                // No policy, a disabled policy or maxRetryTimes below 1 means a single attempt.
                if (retryPolicy == null || !retryPolicy.needRetry || retryPolicy.maxRetryTimes < 1) {
                    return chain.proceed(request)
                }

                var response: Response
                response = try {
                    chain.proceed(request)
                } catch (e: Exception) {
                    throw e
                }

                // A new decider is built for each request by calling the first constructor of
                // retryExt with no arguments.
                val retryDecider = retryPolicy.retryExt.constructors.first().call() as RetryDecider
                var executionCount = 0
                while (true) {
                    if (!retryDecider.shouldRetry(request, response)) {
                        break
                    }
                    // With maxRetryTimes 2 and a decider that always retries, counts 1 and 2 each
                    // trigger another call; the third check makes the count 3, which exceeds 2, so
                    // the third response is returned open.
                    if (++executionCount > retryPolicy.maxRetryTimes) {
                        break
                    }
                    // The discarded response is closed before the delay is computed, so
                    // retryDelayTimeMillis must not read its body.
                    response.closeQuietly()
                    val millis = retryDecider.retryDelayTimeMillis(request, response, executionCount)
                    SystemClock.sleep(millis)

                    try {
                        response = chain.proceed(request)
                    } catch (throwable: Throwable) {
                        throw throwable
                    }
                }
                return response
            }
        }
    }
}
