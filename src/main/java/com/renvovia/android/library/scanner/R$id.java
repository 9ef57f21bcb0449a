/*
 * Holds two view id constants; the private constructor prevents instances.
 */
package com.renvovia.android.library.scanner;

public final class R$id {
    public static final int previewView = 2131362963;
    public static final int viewfinderView = 2131363681;

    private R$id() {
    }
}
