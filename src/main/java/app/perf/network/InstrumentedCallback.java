/*
 * Wraps an OkHttp callback so that the outcome of a call is recorded into an HttpMetric before the
 * wrapped callback runs. The metric is built per wrapper from the config provider, while the timer
 * and request start time come from the caller, so one wrapper holds the measurements of a single
 * call.
 */
package app.perf.network;

import app.perf.config.ConfigProvider;
import app.perf.metrics.HttpMetric;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class InstrumentedCallback implements Callback {

    public final Callback delegate;
    public final HttpMetric metrics;
    public final long requestTime;
    public final Timer timer;

    public InstrumentedCallback(Callback callback, ConfigProvider configProvider, Timer timer, long requestTime) {
        delegate = callback;
        metrics = new HttpMetric(configProvider);
        this.requestTime = requestTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // Each request field is checked for null before use, so a failure with a partial request
        // still records what is known.
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                metrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                metrics.setHttpMethod(request.method());
            }
        }
        metrics.setRequestStartTimeMicros(requestTime);
        kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
        delegate.onFailure(call, iOException);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The elapsed timer time is passed as the response time, together with the request start,
        // to FirebasePerfOkHttpClient.a.
        long responseTime = timer.getDurationMicros();
        FirebasePerfOkHttpClient.a(response, metrics, requestTime, responseTime);
        delegate.onResponse(call, response);
    }
}
