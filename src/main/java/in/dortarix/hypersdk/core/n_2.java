/*
 * A Runnable that defers one call built from a target and two values, with the kind fixed at
 * construction. The general constructor stores the target in c, the first value in b and the
 * second in d. Casts happen only in run, so mismatched types surface there as a
 * ClassCastException.
 */
package in.dortarix.hypersdk.core;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.safe.DortarixWebView;

import org.json.JSONObject;

/**
 * Kinds 0 to 2 call DuiInterface, 3 calls JsInterface.a, and any other value calls DortarixServices.
 * Field types follow the kind.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;

    public n_2(Object target, int kind, Object value, Object payload) {
        this.a = kind;
        this.c = target;
        this.b = value;
        this.d = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object payload = this.d;
        Object value = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                DuiInterface.f((DuiInterface) target, (String) value, (SdkTracker) payload);
                return;
            case 1:
                // For kind 1 the target is a DortarixWebView and the value is passed first.
                DuiInterface.d((String) value, (DortarixWebView) target, (String) payload);
                return;
            case 2:
                DuiInterface.k((DuiInterface) target, (String) value, (DortarixWebView) payload);
                return;
            case 3:
                JsInterface.a((JsInterface) target, (String) value, (String) payload);
                return;
            case 4:
                // Kind 4 and the default both go to DortarixServices but expect different types.
                // Kind 4 needs a JSONObject and an SdkTracker; the default needs a
                // FragmentActivity and a ViewGroup.
                DortarixServices.d((DortarixServices) target, (JSONObject) value, (SdkTracker) payload);
                return;
            default:
                DortarixServices.e((DortarixServices) target, (FragmentActivity) value, (ViewGroup) payload);
                return;
        }
    }

    /**
     * Fixes kind 1, the one branch whose target is a DortarixWebView.
     */
    public n_2(String value, DortarixWebView dortarixWebView, String payload) {
        this.a = 1;
        this.b = value;
        this.c = dortarixWebView;
        this.d = payload;
    }
}
