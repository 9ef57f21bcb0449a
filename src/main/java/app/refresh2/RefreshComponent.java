/*
 * Callback contract for a pull-to-refresh component driven by the refresh layout. It is
 * initialised with the kernel, its height and its extended height, and it is told of moves with an
 * offset and percent and of release and animation start. On finish it is asked for an int, and it
 * also receives colours and reports its view and spinner style.
 */
package app.refresh2;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

import app.flags.FlagState;

public interface RefreshComponent extends OnStateChangedListener
{
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, int offset, int height, int extendHeight, float percent);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void setPrimaryColors(int... colors);

    FlagState getSpinnerStyle();

    View getView();
}
