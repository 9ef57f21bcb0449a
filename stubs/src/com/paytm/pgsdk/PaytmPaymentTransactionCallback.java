// Stand-in for the Paytm payment gateway SDK (not served by Maven Central; a plain stand-in that
// lets the app's code run): how the SDK reports a transaction's end to the app.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);

    void onTransactionCancel(String message);
}
