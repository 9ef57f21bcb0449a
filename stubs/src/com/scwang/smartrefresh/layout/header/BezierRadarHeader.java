// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the 1.x radar header, handed on
// to the served 2.x BezierRadarHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class BezierRadarHeader extends com.scwang.smart.refresh.header.BezierRadarHeader {
    public BezierRadarHeader(Context context) {
        super(context);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
