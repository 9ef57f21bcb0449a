/*
 * Relays web payment outcomes to a PaymentResultCallback. Each report first writes a debug log.
 * Then, only if the callback is non-null, errors and cancels become onFailure messages and a
 * response becomes onSuccess with the same bundle.
 */
package app.webpayment;

import android.os.Bundle;

import callback.PaymentResultCallback;
import utils.DimenUtils;
import io.grpc.internal.CacheDirAndLogHelpers;
import app.integration.SdkCallbackAdapter;

public final class PaymentWebCallback {
    public final PaymentResultCallback callback;

    /**
     * The failure message repeats the logged text exactly, including errCode and both strings.
     */
    public final void reportWebPageError(int errCode, String string, String string2) {
        CacheDirAndLogHelpers.logDebug("onErrorLoadingWebPage: i: " + errCode + ", s: " + string + ", s1: " + string2);
        PaymentResultCallback callback = this.callback;
        String msg = "onErrorLoadingWebPage: i: " + errCode + ", s: " + string + ", s1: " + string2;
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public final void reportTransactionCancel(String msg) {
        CacheDirAndLogHelpers.logDebug("onTransactionCancel: s: ".concat(msg));
        PaymentResultCallback callback = this.callback;
        if (callback != null) {
            // The cancel message wraps msg in brackets together with the helper's text for a null
            // bundle.
            callback.onFailure(android.support.v4.media.StringHelpers.concat("onTransactionCancel: [", msg, ", ", DimenUtils.bundleToString(null), "]"));
        }
    }

    public final void reportTransactionResponse(Bundle bundle) {
        CacheDirAndLogHelpers.logDebug("onTransactionResponse: bundle: " + bundle);
        PaymentResultCallback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(bundle);
        }
    }

    /**
     * The adapter is stored in a PaymentResultCallback field. A null adapter makes each report
     * only log.
     */
    public PaymentWebCallback(SdkCallbackAdapter callback) {
        this.callback = callback;
    }
}
