/*
 * Bridges a Play services Task result to SmsConsentHandler, passing the stored tracker along with
 * the failure exception or the success value.
 */
package in.dortarix.hypersdk.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsConsentListener implements OnSuccessListener, OnFailureListener {
    public final SdkTracker tracker;

    public SmsConsentListener(SdkTracker sdkTracker) {
        this.tracker = sdkTracker;
    }

    @Override
    public final void onFailure(Exception exc) {
        SmsConsentHandler.handleConsentFailure(this.tracker, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The Task result is cast to Void, so a non-null result of another type throws
        // ClassCastException.
        SmsConsentHandler.handleConsentSuccess(this.tracker, (Void) obj);
    }
}
