// Stand-in for RangeSeekBar (not served by Maven Central): told the new bounds each time either
// thumb of a RangeSeekBar moves.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(float leftValue, float rightValue);
}
