/*
 * A Runnable that defers a call with an AndroidInterface, an event and a text string. Kind 0 goes
 * to AndroidInterface.f and any other kind to AndroidInterface.a, both receiving the three in the
 * same order.
 */
package in.dortarix.hypersdk.core;

public final class j_2 implements Runnable {
    public final int a;
    public final AndroidInterface b;
    public final String c;
    public final String d;

    public j_2(int kind, AndroidInterface androidInterface, String event, String text) {
        this.a = kind;
        this.b = androidInterface;
        this.c = event;
        this.d = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        AndroidInterface androidInterface = this.b;
        String text = this.d;
        String event = this.c;
        switch (kind) {
            case 0:
                AndroidInterface.f(androidInterface, event, text);
                return;
            default:
                AndroidInterface.a(androidInterface, event, text);
                return;
        }
    }
}
