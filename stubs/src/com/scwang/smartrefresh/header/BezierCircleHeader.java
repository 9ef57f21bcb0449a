// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the 1.x bezier circle header.
// The served 2.x has no such header; its BezierRadarHeader, also a bezier wave with a spinning
// mark, does the work.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

public class BezierCircleHeader extends com.scwang.smart.refresh.header.BezierRadarHeader {
    public BezierCircleHeader(Context context) {
        super(context);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
