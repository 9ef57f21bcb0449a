package detailshelper;

import android.view.View;

import com.renvovia.zoomimage.ZoomAnimationCallback;

import com.renvovia.details.zoom.activity.GoodsImageDetailActivity;

/** The entry animation ended: the animated snapshot gives way to the picture pager. */
public final class TransformInListener implements ZoomAnimationCallback {
    public final GoodsImageDetailActivity activity;

    public TransformInListener(GoodsImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished() {
        activity.binding.zoomImageTransform.setVisibility(View.GONE);
        activity.binding.zoomImageBanner.setVisibility(View.VISIBLE);
    }
}
