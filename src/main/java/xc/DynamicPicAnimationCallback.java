/*
 * Hides the size guide picture of one SKU item layout when the animation reports its end.
 */
package xc;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * The size guide animation plays once; when it ends the picture is hidden.
 */
public class DynamicPicAnimationCallback extends Animatable2Compat.AnimationCallback {

    private final SkuItemLayoutView itemLayoutView;

    public DynamicPicAnimationCallback(SkuItemLayoutView itemLayoutView) {
        this.itemLayoutView = itemLayoutView;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // The hide is skipped when the container is null or is not VISIBLE (INVISIBLE or GONE).
        if (itemLayoutView.dynamicPicContainer != null && itemLayoutView.dynamicPicContainer.getVisibility() == android.view.View.VISIBLE) {
            itemLayoutView.hideDynamicPic(false);
        }
    }
}
