package zoomhelper;

import android.view.View;

import com.renvovia.details.zoom.activity.GoodsImageDetailActivity;

/** The close button (kind 1) leaves the way back does: with the exit animation. */
public final class ZoomCloseClickListener implements View.OnClickListener {
    public final GoodsImageDetailActivity activity;
    public final int kind;

    public ZoomCloseClickListener(GoodsImageDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
