/*
 * Holds one attribute's position among the SKU container's children. A tap marks only that child
 * as selected, clearing all the others, and then scrolls it into view through the activity.
 * Selection goes by position and not by the attribute bean, so index must match the container's
 * child order.
 */
package zoomactions;

import android.view.View;
import android.view.ViewGroup;

import com.renvovia.business.bean.sku.SkuItemAttributeBean;

import skuselect.SkuAttributeSelectable;

import com.renvovia.details.zoom.activity.GoodsImageDetailActivity;

/** A SKU attribute under the pictures was tapped: it becomes the only selected one and scrolls into view. */
public final class SkuAttributeClickListener implements View.OnClickListener {
    public final GoodsImageDetailActivity activity;
    public final int index;
    public final SkuAttributeSelectable attributeView;
    public final SkuItemAttributeBean attribute;

    public SkuAttributeClickListener(GoodsImageDetailActivity activity, int index, SkuAttributeSelectable attributeView,
                                     SkuItemAttributeBean attribute) {
        this.activity = activity;
        this.index = index;
        this.attributeView = attributeView;
        this.attribute = attribute;
    }

    @Override
    public void onClick(View view) {
        ViewGroup container = activity.binding.zoomImageSkuContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Each child is set to i == index; for example, index 2 of 4 gives false, false, true,
            // false, so an earlier selection is cleared in the same pass.
            container.getChildAt(i).setSelected(i == index);
        }
        activity.scrollSkuToView(container.getChildAt(index));
    }
}
