/*
 * Holds shared coroutine names used to label the HTTP pipeline writer and request handler
 * coroutines.
 */
package io.ktor.http.cio;

import kotlinx.coroutines.CoroutineName;

public abstract class HttpCioDispatchers {
    public static final CoroutineName HTTP_PIPELINE_WRITER;
    public static final CoroutineName REQUEST_HANDLER;

    static {
        new CoroutineName("http-pipeline");
        HTTP_PIPELINE_WRITER = new CoroutineName("http-pipeline-writer");
        REQUEST_HANDLER = new CoroutineName("request-handler");
    }
}
