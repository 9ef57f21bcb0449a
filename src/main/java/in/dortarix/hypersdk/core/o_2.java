/*
 * A Runnable that acts on one DortarixServices object chosen by kind. Kind 0 calls its terminate
 * method, kinds 1 and 2 pass it to static DortarixServices methods, and any other kind hands it to
 * PrefetchServices.b.
 */
package in.dortarix.hypersdk.core;

public final class o_2 implements Runnable {
    public final int a;
    public final DortarixServices b;

    public o_2(DortarixServices dortarixServices, int kind) {
        this.a = kind;
        this.b = dortarixServices;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        DortarixServices dortarixServices = this.b;
        switch (kind) {
            case 0:
                dortarixServices.terminate();
                return;
            case 1:
                DortarixServices.g(dortarixServices);
                return;
            case 2:
                DortarixServices.b(dortarixServices);
                return;
            default:
                PrefetchServices.b(dortarixServices);
                return;
        }
    }
}
