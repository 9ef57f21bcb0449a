package xc;

import android.view.MotionEvent;
import android.view.View;

import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * Set on the SKU scroll view while the size guide picture shows: the first touch there (a scroll)
 * hides the picture. The touch itself is not consumed.
 */
public class DynamicPicTouchListener implements View.OnTouchListener {

    private final SkuItemLayoutView itemLayoutView;
    private final View closeButton;

    public DynamicPicTouchListener(SkuItemLayoutView itemLayoutView, View closeButton) {
        this.itemLayoutView = itemLayoutView;
        this.closeButton = closeButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && closeButton.isShown()) {
            itemLayoutView.hideDynamicPic(false);
        }
        return false;
    }
}
