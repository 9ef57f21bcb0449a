/*
 * A Runnable that passes a JBridge and an event string to JBridge.n for kind 0, or to JBridge.y
 * for any other kind. The kind is the last constructor argument.
 */
package in.dortarix.hypersdk.core;

public final class k0_2 implements Runnable {
    public final int a;
    public final JBridge b;
    public final String c;

    public k0_2(JBridge jBridge, String event, int kind) {
        this.a = kind;
        this.b = jBridge;
        this.c = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        String event = this.c;
        JBridge jBridge = this.b;
        switch (kind) {
            case 0:
                JBridge.n(jBridge, event);
                return;
            default:
                JBridge.y(jBridge, event);
                return;
        }
    }
}
