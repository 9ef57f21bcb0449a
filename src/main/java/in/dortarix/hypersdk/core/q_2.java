/*
 * A Runnable that passes its single target to a static method chosen by kind. Kinds 0 to 3 go to
 * DynamicUI, InflateView, JBridge and SdkTracker; any other kind goes to SmsConsentHandler.
 */
package in.dortarix.hypersdk.core;

public final class q_2 implements Runnable {
    public final int a;
    public final Object b;

    public q_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                DynamicUI.a((DynamicUI) target);
                return;
            case 1:
                InflateView.l((InflateView) target);
                return;
            case 2:
                JBridge.m((JBridge) target);
                return;
            case 3:
                // For kind 3 the target is cast to String rather than to an SDK object.
                SdkTracker.d((String) target);
                return;
            default:
                SmsConsentHandler.b((SmsConsentHandler) target);
                return;
        }
    }
}
