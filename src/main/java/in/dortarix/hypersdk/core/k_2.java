/*
 * A Runnable holding a kind, a target, an int and two Object slots. Its run method casts these to
 * fit one of four static calls: kinds 0 and 1 call AndroidInterface, while kind 2 and the default
 * call JBridge.
 */
package in.dortarix.hypersdk.core;

import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class k_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final int d;
    public final Object e;

    public k_2(AndroidInterface androidInterface, String value, int number, JSONArray payload) {
        this.a = 0;
        this.b = androidInterface;
        this.c = value;
        this.d = number;
        this.e = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // Kinds 0 and 1 order their arguments differently. Kind 0 passes the int before
                // the JSONArray, and kind 1 passes the JSONObject before the int.
                AndroidInterface.j((AndroidInterface) this.b, (String) this.c, this.d, (JSONArray) this.e);
                return;
            case 1:
                AndroidInterface.c((AndroidInterface) this.b, (String) this.c, (JSONObject) this.e, this.d);
                return;
            case 2:
                // Kind 2 casts c to Drawable and e to SdkTracker, while the default casts both to
                // String. The kind given to the JBridge constructor must therefore match the
                // argument types.
                JBridge.A((JBridge) this.b, this.d, (Drawable) this.c, (SdkTracker) this.e);
                return;
            default:
                JBridge.o((JBridge) this.b, this.d, (String) this.c, (String) this.e);
                return;
        }
    }

    public k_2(AndroidInterface androidInterface, String value, JSONObject payload, int number) {
        this.a = 1;
        this.b = androidInterface;
        this.c = value;
        this.e = payload;
        this.d = number;
    }

    public k_2(JBridge jBridge, int number, Object value, Object payload, int kind) {
        this.a = kind;
        this.b = jBridge;
        this.d = number;
        this.c = value;
        this.e = payload;
    }
}
