// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): makes the default footer of
// a layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, RefreshLayout layout);
}
