/*
 * Reads the size row's state from the SkuItemLayoutView at click time rather than at construction,
 * so it reports whatever value is selected when the button is tapped.
 */
package skuselect;

import android.view.View;

import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.body.details.GoodsMainDataResponseBody;
import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * The oversize button of a size row: hands the row's selected value to the oversize listener.
 */
public class RecommendClickListener implements View.OnClickListener {

    private final SkuItemLayoutView itemLayoutView;
    private final GoodsMainDataResponseBody.JumpInfoBean jumpInfo;

    public RecommendClickListener(SkuItemLayoutView itemLayoutView, GoodsMainDataResponseBody.JumpInfoBean jumpInfo) {
        this.itemLayoutView = itemLayoutView;
        this.jumpInfo = jumpInfo;
    }

    @Override
    public void onClick(View v) {
        // With no listener or no row bean there is nothing to report, so the tap is ignored.
        if (itemLayoutView.oversizeButtonListener == null || itemLayoutView.skuItemBean == null) {
            return;
        }
        SkuItemAttributeBean selected = itemLayoutView.skuItemBean.getSelectSkuItemAttributeBean();
        // With no selected value, 0 is passed for both the value id and the key id while the type
        // id still comes from the row bean; for example, no pick on a row of type 5 reports (0, 5,
        // 0).
        itemLayoutView.oversizeButtonListener.onOversizeButtonClick(selected != null ? selected.getSkuValueId() : 0,
                itemLayoutView.skuItemBean.getSkuTypeId(), selected != null ? selected.getSkuKeyId() : 0);
    }
}
