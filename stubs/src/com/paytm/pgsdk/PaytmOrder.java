// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): one order to pay, as the request parameters the gateway reads.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public final class PaytmOrder {

    private final Map<String, String> requestParamMap = new HashMap<>();

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        requestParamMap.put("ORDER_ID", orderId);
        requestParamMap.put("MID", mid);
        requestParamMap.put("TXN_TOKEN", txnToken);
        requestParamMap.put("TXN_AMOUNT", amount);
        requestParamMap.put("CALLBACK_URL", callbackUrl);
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
