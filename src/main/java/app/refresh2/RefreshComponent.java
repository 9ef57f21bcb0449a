package app.refresh2;

import android.view.View;

import app.flags.FlagState;
import app.refresh.PreloadTarget;
import app.refreshlistener.RefreshListener;

/**
 * Contract for a view driven by a RefreshLayout through its stages: initialized, moving, released,
 * animating and finished.
 */
public interface RefreshComponent extends RefreshListener
{
    void onInitialized(PreloadTarget kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, int offset, int height, int extendHeight, float percent);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void setPrimaryColors(int... colors);

    FlagState getSpinnerStyle();

    View getView();
}
