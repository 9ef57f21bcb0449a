/*
 * A Runnable that defers one call with an event string, a callback string and a payload. It
 * dispatches by kind to AndroidInterface for kinds 0 to 3, to DuiInterface.h for kind 4, and to
 * JBridge.p for any other kind. The payload is stored as Object and cast only in run, so its
 * runtime type must match the kind. Kind 0 needs an ObjectAnimator, kind 1 a Pair, kind 3 a
 * JSONObject and kind 4 an SdkTracker. Kind 2 and the default need a String.
 */
package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;
import android.util.Pair;

import org.json.JSONObject;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object e;
    public final String c;
    public final String d;

    public e_2(Object target, String event, String callback, Object payload, int kind) {
        this.a = kind;
        this.b = target;
        this.c = event;
        this.d = callback;
        this.e = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        String callback = this.d;
        String event = this.c;
        Object payload = this.e;
        Object target = this.b;
        switch (kind) {
            case 0:
                AndroidInterface.e((AndroidInterface) target, (ObjectAnimator) payload, event, callback);
                return;
            case 1:
                AndroidInterface.m((AndroidInterface) target, (Pair) payload, event, callback);
                return;
            case 2:
                AndroidInterface.n((AndroidInterface) target, event, callback, (String) payload);
                return;
            case 3:
                AndroidInterface.o((AndroidInterface) target, event, (JSONObject) payload, callback);
                return;
            case 4:
                DuiInterface.h((DuiInterface) target, event, callback, (SdkTracker) payload);
                return;
            default:
                JBridge.p((JBridge) target, event, callback, (String) payload);
                return;
        }
    }

    /**
     * Fills the same fields as the general constructor but takes the payload before the two
     * strings; the kind is still passed in.
     */
    public e_2(AndroidInterface androidInterface, Object payload, String event, String callback, int kind) {
        this.a = kind;
        this.b = androidInterface;
        this.e = payload;
        this.c = event;
        this.d = callback;
    }

    /**
     * Fixes kind 3, the branch that casts the payload to JSONObject and passes it between event
     * and callback.
     */
    public e_2(AndroidInterface androidInterface, String event, JSONObject payload, String callback) {
        this.a = 3;
        this.b = androidInterface;
        this.c = event;
        this.e = payload;
        this.d = callback;
    }
}
