package com.renvovia.payment.model.response;

import java.util.List;

/**
 * Payload of the payment SDK's process request: the customer, the address the payment page returns
 * to, the addresses that end the page, and whether the SDK polls for the result.
 */
public class Payload {
    private String customerId;
    private String returnUrl;
    private List<String> endUrls;
    private Boolean handlePolling;

    public String getCustomerId() {
        return customerId;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setEndUrls(List<String> endUrls) {
        this.endUrls = endUrls;
    }

    public Boolean getHandlePolling() {
        return handlePolling;
    }

    public void setHandlePolling(Boolean handlePolling) {
        this.handlePolling = handlePolling;
    }
}
