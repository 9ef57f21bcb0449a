package zoomactions;

import com.renvovia.zoomimage.SmoothZoomImageView;

import com.renvovia.details.zoom.activity.GoodsImageDetailActivity;

/** A zoomed picture was dragged away: the page plays its exit animation from that picture. */
public final class TransformOutListener implements SmoothZoomImageView.OnTransformOutListener {
    public final GoodsImageDetailActivity activity;
    public final SmoothZoomImageView zoomImageView;

    public TransformOutListener(GoodsImageDetailActivity activity, SmoothZoomImageView zoomImageView) {
        this.activity = activity;
        this.zoomImageView = zoomImageView;
    }

    @Override
    public void onTransformOut() {
        activity.startTransformOut(zoomImageView);
    }
}
