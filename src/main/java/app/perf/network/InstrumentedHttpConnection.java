/*
 * Wraps an HttpURLConnection so that calls through it also fill an HttpMetric. The first accessor
 * to run fixes the request start time on the shared timer. Later calls add the method, response
 * code, content type and length. Body streams are returned wrapped with the same metric and timer.
 * Each IOException from the connection is passed, with the timer and metric, to a.o and then
 * rethrown unchanged.
 */
package app.perf.network;

import app.perf.logging.PerfLogger;
import app.perf.metrics.HttpMetric;
import app.perf.proto.PerfMetricProto;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.p0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {
    public final HttpURLConnection connection;
    public final HttpMetric metrics;
    public final Timer timer;
    /**
     * -1 means the request start has not been taken yet; connect and prepareMetrics set it once,
     * and later calls keep it.
     */
    public long connectStartTime = -1;
    /**
     * Stays -1 until getResponseCode or getResponseMessage first records the time from request
     * start to response; later calls keep that first value.
     */
    public long responseStartTime = -1;
    public static final PerfLogger logger = PerfLogger.getInstance();

    public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, HttpMetric builder) {
        this.connection = connection;
        metrics = builder;
        this.timer = timer;
        builder.setUrl(connection.getURL().toString());
    }

    /**
     * Called at the top of most accessors, so the start time is taken by whichever runs first,
     * while the method is recorded again on each call.
     */
    public final void prepareMetrics() {
        if (connectStartTime == -1) {
            timer.reset();
            connectStartTime = timer.getMicros();
            metrics.setRequestStartTimeMicros(connectStartTime);
        }
        String string = connection.getRequestMethod();
        if (string != null) {
            metrics.setHttpMethod(string);
        } else if (connection.getDoOutput()) {
            metrics.setHttpMethod("POST");
        } else {
            metrics.setHttpMethod("GET");
        }
    }

    public final void connect() throws IOException {
        // Same start-time guard as prepareMetrics, repeated here because connect does not record
        // the method.
        if (connectStartTime == -1) {
            timer.reset();
            connectStartTime = timer.getMicros();
            metrics.setRequestStartTimeMicros(connectStartTime);
        }
        try {
            connection.connect();
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        prepareMetrics();
        // The code is read and recorded before the content is fetched, so it is kept even when
        // getContent fails.
        int responseCode = connection.getResponseCode();
        metrics.setHttpResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
        // A stream result leaves the metric open for the stream wrapper; only a non-stream result
        // is finished here with length, elapsed time and stop().
        if (content instanceof InputStream) {
            metrics.setResponseContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, metrics, timer);
        }


        metrics.setResponseContentType(connection.getContentType());
        metrics.setResponseContentLength(connection.getContentLength());
        metrics.setResponseTimeMicros(timer.getDurationMicros());
        metrics.stop();

        return content;
    }

    /**
     * Same flow as getContent(), with the caller's preferred content classes passed on to the
     * connection.
     */
    public final Object getContent(Class[] classes) throws IOException {
        prepareMetrics();
        int responseCode = connection.getResponseCode();
        metrics.setHttpResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent(classes);
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
        if (content instanceof InputStream) {
            metrics.setResponseContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream) content, metrics, timer);
        }


        metrics.setResponseContentType(connection.getContentType());
        metrics.setResponseContentLength(connection.getContentLength());
        metrics.setResponseTimeMicros(timer.getDurationMicros());
        metrics.stop();

        return content;
    }


    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = connection;
        HttpMetric metricsState = metrics;
        prepareMetrics();
        // getErrorStream declares no IOException, so a failure to read the response code is only
        // logged and the stream is still returned; null stays null.
        try {
            metricsState.setHttpResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException unused) {
            logger.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        return errorStream != null ? new InstrumentedInputStream(errorStream, metricsState, timer) : errorStream;
    }


    public final InputStream getInputStream() throws IOException {
        prepareMetrics();
        int responseCode = connection.getResponseCode();
        metrics.setHttpResponseCode(responseCode);
        metrics.setResponseContentType(connection.getContentType());
        try {
            InputStream inputStream = connection.getInputStream();
            // Wrapping lets the stream keep filling the same metric as the body is read; a null
            // stream is returned unwrapped.
            return inputStream != null ? new InstrumentedInputStream(inputStream, metrics, timer) : inputStream;
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
    }

    public final OutputStream getOutputStream() throws IOException {
        // Output is wrapped without prepareMetrics, so writing a body does not by itself set the
        // start time or method.
        try {
            OutputStream outputStream = connection.getOutputStream();
            return outputStream != null ? new InstrumentedOutputStream(outputStream, metrics, timer) : outputStream;
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
    }


    public final int getResponseCode() throws IOException {
        prepareMetrics();
        // Only the first of getResponseCode and getResponseMessage to run stores the response
        // start, measured on the timer since the request start.
        if (responseStartTime == -1) {
            responseStartTime = timer.getDurationMicros();
            // Write the response start time straight into the metric's proto builder
            p0_2 builder = metrics.builder;
            builder.j();
            PerfMetricProto.setResponseStartTimeMicros((PerfMetricProto) builder.b, responseStartTime);
        }
        try {
            int responseCode = connection.getResponseCode();
            metrics.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        prepareMetrics();
        if (responseStartTime == -1) {
            responseStartTime = timer.getDurationMicros();
            p0_2 builder = metrics.builder;
            builder.j();
            PerfMetricProto.setResponseStartTimeMicros((PerfMetricProto) builder.b, responseStartTime);
        }
        try {
            String responseMessage = connection.getResponseMessage();
            // The response code is also read, so a message lookup still records the status.
            metrics.setHttpResponseCode(connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            kotlin.reflect.jvm.internal.impl.types.a.o(timer, metrics, metrics);
            throw e;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Comparison and hashing go to the wrapped connection, so the wrapper takes that
        // connection's identity.
        return connection.equals(object);
    }

    @Override
    public final int hashCode() {
        return connection.hashCode();
    }


    @Override
    public final String toString() {
        return connection.toString();
    }
}
