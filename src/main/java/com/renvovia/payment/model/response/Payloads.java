package com.renvovia.payment.model.response;

/**
 * The payment SDK's process request that the pay answer carries: its request id and its payload.
 */
public class Payloads {
    private String requestId;
    private Payload payload;

    public String getRequestId() {
        return requestId;
    }

    public Payload getPayload() {
        return payload;
    }
}
