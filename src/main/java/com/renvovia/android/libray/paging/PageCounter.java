/*
 * Page cursor that starts at initialPage, moves up one on next and back one on resetToPrev, and
 * returns to the start on resetToInit.
 */
package com.renvovia.android.libray.paging;

public final class PageCounter implements PageCursor {
    public int currentPage;
    public final int initialPage;
    public final int pageSize;
    public Integer extra;

    public PageCounter(int initialPage) {
        this.initialPage = initialPage;
        // Page size is fixed at 20 regardless of the constructor argument.
        this.pageSize = 20;
        this.currentPage = initialPage;
    }

    @Override
    public final void next() {
        this.currentPage++;
    }

    @Override
    public final void resetToInit() {
        this.currentPage = this.initialPage;
    }

    @Override
    public final void resetToPrev() {
        this.currentPage--;
    }
}
