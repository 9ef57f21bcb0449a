/*
 * A Runnable that defers a call to SdkTracker with the tracker, four strings and an Object
 * payload, passed in constructor order. Kind 0 calls o, kind 1 calls m and any other kind calls n.
 */
package in.dortarix.hypersdk.core;

public final class r0_2 implements Runnable {
    public final int a;
    public final SdkTracker b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final Object g;

    public r0_2(SdkTracker sdkTracker, String value, String second, String third, String fourth, Object payload, int kind) {
        this.a = kind;
        this.b = sdkTracker;
        this.c = value;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                SdkTracker.o(this.b, this.c, this.d, this.e, this.f, this.g);
                return;
            case 1:
                SdkTracker.m(this.b, this.c, this.d, this.e, this.f, this.g);
                return;
            default:
                SdkTracker.n(this.b, this.c, this.d, this.e, this.f, this.g);
                return;
        }
    }
}
