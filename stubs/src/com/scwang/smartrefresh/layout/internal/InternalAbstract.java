// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): the base of custom headers and
// footers, handed on to the served 2.x SimpleComponent.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public abstract class InternalAbstract extends SimpleComponent {
    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
