// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): makes the default header of
// a layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshHeaderCreator {
    View createRefreshHeader(Context context, RefreshLayout layout);
}
