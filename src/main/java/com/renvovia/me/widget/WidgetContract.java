package com.renvovia.me.widget;

/**
 * Hears a scroll view switch between scrolling and idle.
 */
public interface WidgetContract
{
    void onViewContract(ScrollViewWithScrollListener.ScrollState state);
}
