// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the 1.x Material spinner
// header, handed on to the served 2.x MaterialHeader.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
