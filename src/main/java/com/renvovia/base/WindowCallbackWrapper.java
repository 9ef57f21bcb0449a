/*
 * Wraps a window's Window.Callback and passes each overridden call through to it, returning its
 * result unchanged. The one addition is in dispatchTouchEvent, which records the current
 * wall-clock time through StringUtils.recordTouchTime before the event is forwarded. The two
 * overloads that take API 23 arguments call through only on API 23 or later and otherwise return a
 * fixed value.
 */
package com.renvovia.base;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;


import utils.StringUtils;

/**
 * 透明代理 Window.Callback，处理用户触摸事件
 */
public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * The wrapped callback; it must be non-null, since the forwarding methods dereference it
     * without a check.
     */
    public final Window.Callback callback;

    public WindowCallbackWrapper(Window.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // currentTimeMillis is wall-clock time, so recorded values can jump if the device clock
        // changes; it is taken before forwarding, so the touch is recorded even when the wrapped
        // callback consumes the event or throws.
        long now = System.currentTimeMillis();
        StringUtils.recordTouchTime(now);
        return callback.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return callback.dispatchTrackballEvent(event);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return callback.onCreatePanelView(featureId);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return callback.onMenuOpened(featureId, menu);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onContentChanged() {
        callback.onContentChanged();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onAttachedToWindow() {
        callback.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        callback.onDetachedFromWindow();
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        callback.onPanelClosed(featureId, menu);
    }

    /**
     * The no-argument overload needs no version check and is forwarded on every release.
     */
    @Override
    public final boolean onSearchRequested() {
        return callback.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        // SearchEvent exists only from API 23 (M), so the call below is skipped on older releases,
        // where the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return callback.onSearchRequested(searchEvent);
        }
        return false;
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // The parameter shadows the field, so this.callback is needed to reach the wrapped window
        // callback instead of the ActionMode.Callback argument.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed overload exists only from API 23; on older releases null is returned, which
        // leaves the framework to start its standard action mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return this.callback.onWindowStartingActionMode(callback, type);
        }
        return null;
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        callback.onActionModeStarted(mode);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        callback.onActionModeFinished(mode);
    }
}
