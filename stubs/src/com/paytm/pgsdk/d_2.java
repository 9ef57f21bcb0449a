// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): the SDK's service under the name the app's shrunk code calls. It holds
// the transaction callback of the last transaction manager (l_2) made, which the web payment steps
// report to.
package com.paytm.pgsdk;

public final class d_2 {

    private static final d_2 INSTANCE = new d_2();

    private PaytmPaymentTransactionCallback callback;

    public static d_2 c() {
        return INSTANCE;
    }

    /** The running transaction's callback, or null when no transaction was started. */
    public PaytmPaymentTransactionCallback d() {
        return callback;
    }

    void a(PaytmPaymentTransactionCallback callback) {
        this.callback = callback;
    }
}
