/*
 * Walks the SKU container's children in order and hands the first selected one to the activity's
 * scrollSkuToView, then stops; with no selected child nothing scrolls.
 */
package zoomactions;

import android.view.ViewGroup;

import com.renvovia.details.zoom.activity.GoodsImageDetailActivity;

/** Once the SKU row is laid out, the selected attribute is scrolled into view. */
public final class InitSkuRunnable implements Runnable {
    public final GoodsImageDetailActivity activity;

    public InitSkuRunnable(GoodsImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity or a null binding returns at once, so no view lookup is made on a
        // page that is closing or has no views.
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        ViewGroup container = activity.binding.zoomImageSkuContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).isSelected()) {
                activity.scrollSkuToView(container.getChildAt(i));
                return;
            }
        }
    }
}
