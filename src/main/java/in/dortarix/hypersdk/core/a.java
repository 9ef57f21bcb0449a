/*
 * A Runnable that stores one deferred call: a kind number, a target, a payload and three strings.
 * Its run method turns them into a single static call on AndroidInterface or SdkTracker. Each
 * constructor sets which field receives which argument. The kind picks both the method and the
 * casts applied to target and payload. So a kind paired with the wrong field types fails with a
 * ClassCastException only when run executes, not at construction.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class a implements Runnable {
    public final int a;
    public final Object b;
    public final Object f;
    public final String c;
    public final String d;
    public final String e;

    /**
     * Fixes kind 1, so run calls AndroidInterface.h with the JSONObject payload ahead of the
     * strings.
     */
    public a(AndroidInterface androidInterface, JSONObject payload, String event, String detail, String category) {
        this.a = 1;
        this.b = androidInterface;
        this.f = payload;
        this.c = event;
        this.d = detail;
        this.e = category;
    }

    public a(Object target, String event, String detail, String category, Object payload, int kind) {
        this.a = kind;
        this.b = target;
        this.c = event;
        this.d = detail;
        this.e = category;
        this.f = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        String category = this.e;
        String detail = this.d;
        String event = this.c;
        Object payload = this.f;
        Object target = this.b;
        switch (kind) {
            case 0:
                AndroidInterface.g((AndroidInterface) target, event, detail, category, (String) payload);
                return;
            case 1:
                AndroidInterface.h((AndroidInterface) target, (JSONObject) payload, event, detail, category);
                return;
            case 2:
                SdkTracker.e(event, detail, category, (String) payload, (Throwable) target);
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here, and the payload is passed without a
                // cast.
                SdkTracker.p((SdkTracker) target, event, detail, category, payload);
                return;
        }
    }

    /**
     * Fixes kind 2. The Throwable is stored in b, the field other constructors use for the target,
     * and run passes it last to SdkTracker.e.
     */
    public a(String event, String detail, String category, String payload, Throwable error) {
        this.a = 2;
        this.c = event;
        this.d = detail;
        this.e = category;
        this.f = payload;
        this.b = error;
    }
}
