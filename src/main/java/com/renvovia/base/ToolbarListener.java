/*
 * Declares a single no-argument callback, openToolbarLeft, with no return value.
 */
package com.renvovia.base;

public interface ToolbarListener {
    void openToolbarLeft();
}
