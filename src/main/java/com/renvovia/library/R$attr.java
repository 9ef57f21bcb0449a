/*
 * Integer resource ids for two attributes, for use from code.
 */
package com.renvovia.library;

public final class R$attr {
    public static final int duration = 2130969081;
    public static final int showRation = 2130969913;

    private R$attr() {
    }
}
