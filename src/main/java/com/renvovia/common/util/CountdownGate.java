/*
 * Owns one PreloadTarget timer, built the first time start is called with a delay taken from the
 * step count and a fixed 2000 ms interval. Calls to start after that return early because timer is
 * already set.
 */
package com.renvovia.common.util;

import com.forter.mobile.fortersdk.v_2;

import app.perf.logging.SdkAdapter;

public final class CountdownGate {
    public final int stepCount;
    public PreloadTarget timer;
    public boolean canStart;

    public CountdownGate(int stepCount) {
        this.stepCount = stepCount;
        this.canStart = true;
    }

    public final void start(v_2 forter, SdkAdapter sdkAdapter) {
        if (timer != null) return;

        canStart = false;
        // With stepCount 3, the delay is (3 - 1) * 2000 = 4000 ms. The long literal makes the
        // multiplication run in long.
        final long delayMillis = (stepCount - 1) * 2000L;
        timer = new PreloadTarget(forter, this, sdkAdapter, delayMillis, (long) (2000));
        timer.start();
    }
}
