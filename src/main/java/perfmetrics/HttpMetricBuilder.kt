package perfmetrics

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Timer

/**
 * One HTTP request measured for Firebase Performance: the caller fills [metricBuilder] (sizes,
 * start time, response code, content type) and times it with [timer]; [stop] records the time to
 * the completed response and hands the metric to the transport.
 */
class HttpMetricBuilder(url: String, method: String, transportManager: TransportManager, @JvmField val timer: Timer) {

    @JvmField
    val metricBuilder: NetworkRequestMetricBuilder =
        NetworkRequestMetricBuilder.builder(transportManager).setUrl(url).setHttpMethod(method)

    fun stop() {
        metricBuilder.setTimeToResponseCompletedMicros(timer.durationMicros)
        metricBuilder.build()
    }
}
