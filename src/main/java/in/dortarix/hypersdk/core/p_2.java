/*
 * A Runnable that passes a DuiInterface to one of three static DuiInterface methods: g for kind 0,
 * b for kind 1 and c for any other kind.
 */
package in.dortarix.hypersdk.core;

public final class p_2 implements Runnable {
    public final int a;
    public final DuiInterface b;

    public p_2(DuiInterface duiInterface, int kind) {
        this.a = kind;
        this.b = duiInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        DuiInterface duiInterface = this.b;
        switch (kind) {
            case 0:
                DuiInterface.g(duiInterface);
                return;
            case 1:
                DuiInterface.b(duiInterface);
                return;
            default:
                DuiInterface.c(duiInterface);
                return;
        }
    }
}
