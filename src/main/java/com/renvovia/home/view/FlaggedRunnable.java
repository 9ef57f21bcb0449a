/*
 * Base for a Runnable that carries a boolean fixed at construction.
 */
package com.renvovia.home.view;

public abstract class FlaggedRunnable implements Runnable {
    public final boolean flag;

    public FlaggedRunnable(boolean param) {
        this.flag = param;
    }
}
