/*
 * Holds one payment page response body in a final field that is set at construction and never
 * changed.
 */
package com.renvovia.payment.manager;

import com.renvovia.payment.model.response.DortarixPaymentPageResponseBody;

public final class DortarixPaymentPageWrapper {
    public final DortarixPaymentPageResponseBody body;

    public DortarixPaymentPageWrapper(DortarixPaymentPageResponseBody body) {
        this.body = body;
    }
}
