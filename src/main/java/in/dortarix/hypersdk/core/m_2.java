/*
 * A Runnable that defers a call with an AndroidInterface, an event string, an int and a text
 * string. Kind 0 calls AndroidInterface.t and any other kind calls AndroidInterface.b.
 */
package in.dortarix.hypersdk.core;

public final class m_2 implements Runnable {
    public final int a;
    public final AndroidInterface b;
    public final String c;
    public final int d;
    public final String e;

    public m_2(AndroidInterface androidInterface, String event, int value, String text, int kind) {
        this.a = kind;
        this.b = androidInterface;
        this.c = event;
        this.d = value;
        this.e = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        String event = this.c;
        AndroidInterface androidInterface = this.b;
        String text = this.e;
        int value = this.d;
        switch (kind) {
            case 0:
                // Both branches pass the int first, ahead of the AndroidInterface, whereas the
                // constructor takes it third.
                AndroidInterface.t(value, androidInterface, event, text);
                return;
            default:
                AndroidInterface.b(value, androidInterface, event, text);
                return;
        }
    }
}
