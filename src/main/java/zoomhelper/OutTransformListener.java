package zoomhelper;

import com.renvovia.zoomimage.ZoomAnimationCallback;

import com.renvovia.details.zoom.activity.GoodsImageDetailActivity;

/** The exit animation ended: the page closes without a window animation of its own. */
public final class OutTransformListener implements ZoomAnimationCallback {
    public final GoodsImageDetailActivity activity;

    public OutTransformListener(GoodsImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
