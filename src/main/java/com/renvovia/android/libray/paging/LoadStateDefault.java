package com.renvovia.android.libray.paging;

/**
 * Concrete LoadState subclass exposing one shared static instance.
 */
public final class LoadStateDefault extends LoadState {
    public static final LoadStateDefault instance = new LoadStateDefault();
}
