// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): one entry of its
// remote configuration, a name (a) with its value as text (b).
package com.forter.mobile.fortersdk;

public final class h {
    public final String a;
    public final String b;

    public h(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
