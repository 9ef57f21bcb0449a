package com.renvovia.android.libray.paging;

/**
 * Declares stepping forward, stepping back once and returning to the start.
 */
public interface PageCursor {
    void next();
    void resetToInit();
    void resetToPrev();
}
