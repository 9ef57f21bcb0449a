/*
 * A Runnable that holds a kind, a target and one payload. Its run method makes a single static
 * call chosen among ten numbered branches, plus a default branch for SmsConsentHandler.c. The
 * target is stored in c and the payload in b, the reverse of the constructor's argument order.
 * Both are cast only when run executes, so a kind paired with the wrong object types fails there
 * with a ClassCastException.
 */
package in.dortarix.hypersdk.core;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public final class i_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object b;

    public i_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.c = target;
        this.b = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        Object payload = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                AndroidInterface.k((AndroidInterface) target, (String) payload);
                return;
            case 1:
                DynamicUI.b((DynamicUI) target, (String) payload);
                return;
            case 2:
                SmsReceiver.a((SmsReceiver) target, (SmsConsentHandler) payload);
                return;
            case 3:
                DuiInterface.j((DuiInterface) target, (String) payload);
                return;
            case 4:
                DuiInterface.e((DuiInterface) target, (Activity) payload);
                return;
            case 5:
                DortarixServices.c((DortarixServices) target, (FragmentActivity) payload);
                return;
            case 6:
                Renderer.b((Renderer) target, (String) payload);
                return;
            case 7:
                Renderer.a((Renderer) target, (String[]) payload);
                return;
            case 8:
                // Kind 8 passes the payload string before the SdkTracker target, unlike the other
                // branches.
                SdkTracker.g((String) payload, (SdkTracker) target);
                return;
            case 9:
                SdkTracker.h((SdkTracker) target, (JSONObject) payload);
                return;
            default:
                SmsConsentHandler.c((SmsConsentHandler) target, (Context) payload);
                return;
        }
    }
}
