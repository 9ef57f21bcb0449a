/*
 * Holds two int constants naming Android raw resources, for reading through openRawResource.
 */
package com.renvovia.basemodule;

public final class R$raw {
    public static final int camera_scan_beep = 2131820544;
    public static final int firebase_common_keep = 2131820546;

    private R$raw() {
    }
}
