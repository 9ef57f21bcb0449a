/*
 * A Runnable that defers a call carrying an event string and an int status. Kind 0 goes to
 * AndroidInterface.s and kind 1 to DuiInterface.i; the constructor used fixes the kind.
 */
package in.dortarix.hypersdk.core;

public final class b_2 implements Runnable {
    public final int a;
    public final Object d;
    public final String c;
    public final int b;

    public b_2(AndroidInterface androidInterface, String event, int status) {
        this.a = 0;
        this.d = androidInterface;
        this.c = event;
        this.b = status;
    }

    /**
     * Takes status before event, the same order in which DuiInterface.i receives them.
     */
    public b_2(DuiInterface duiInterface, int status, String event) {
        this.a = 1;
        this.d = duiInterface;
        this.b = status;
        this.c = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        int status = this.b;
        String event = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                AndroidInterface.s((AndroidInterface) target, event, status);
                return;
            default:
                DuiInterface.i((DuiInterface) target, status, event);
                return;
        }
    }
}
