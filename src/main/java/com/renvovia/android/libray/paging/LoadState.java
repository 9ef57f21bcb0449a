/*
 * Defines four shared load-state messages, each built once with a fixed label. Callers can
 * therefore refer to the same instances.
 */
package com.renvovia.android.libray.paging;

public abstract class LoadState {
    public static final LoadStateMessage loaded = new LoadStateMessage("LOADED");
    public static final LoadStateMessage loadedEmpty = new LoadStateMessage("LOADED_EMPTY");
    public static final LoadStateMessage loadedPageEnd = new LoadStateMessage("LOADED_PAGE_END");
    public static final LoadStateMessage init = new LoadStateMessage("INIT");
}
