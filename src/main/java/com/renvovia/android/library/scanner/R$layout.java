/*
 * Holds two layout resource id constants; the private constructor blocks instantiation.
 */
package com.renvovia.android.library.scanner;

public final class R$layout {
    public static final int activity_qrcode_scan = 2131558465;
    public static final int fragment_qrcode_scan = 2131558723;

    private R$layout() {
    }
}
