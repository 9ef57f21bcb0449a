/*
 * Wraps an Apache HttpClient response handler so that the response time, status code and, when
 * present, body length and content type are written to an HttpMetric. The metric is stopped before
 * the wrapped handler runs, so time the handler spends on the body is not counted.
 */
package app.perf.network;

import app.perf.metrics.HttpMetric;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final Timer timer;
    public final HttpMetric metrics;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer, HttpMetric httpMetric) {
        delegate = responseHandler;
        this.timer = timer;
        metrics = httpMetric;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        metrics.setResponseTimeMicros(timer.getDurationMicros());
        metrics.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        // A null result leaves the length unset in the metric; the content type below follows the
        // same rule.
        Long responseContentLength = ApacheResponseUtil.getContentLength(httpResponse);
        if (responseContentLength != null) {
            metrics.setResponseContentLength(responseContentLength.longValue());
        }
        String responseContentType = ApacheResponseUtil.getContentType(httpResponse);
        if (responseContentType != null) {
            metrics.setResponseContentType(responseContentType);
        }
        metrics.stop();
        return delegate.handleResponse(httpResponse);
    }
}
