/*
 * Integer resource id of one drawable, exposed for code use.
 */
package com.renvovia.library;

public final class R$drawable {
    public static final int baseline_gradient = 2131230900;

    private R$drawable() {
    }
}
