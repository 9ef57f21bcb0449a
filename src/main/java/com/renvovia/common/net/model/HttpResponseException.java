package com.renvovia.common.net.model;

/**
 * A response whose business code is not a success, raised as an error: it carries the response,
 * and its message is the server's code and message.
 */
public class HttpResponseException extends RuntimeException {

    private final HttpResponse<?> response;

    public HttpResponseException(HttpResponse<?> response) {
        super(response == null ? null : "ret=" + response.getCode() + ", msg=" + response.getMessage());
        this.response = response;
    }

    public HttpResponse<?> getResponse() {
        return response;
    }
}
