package skuselect;

import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;

import java.util.List;

/**
 * Callbacks of a SKU selection view. Each host overrides the ones it reacts to.
 */
public interface SkuSelectListener {

    /** soldOut is true when the matched group is missing, unavailable or out of stock. */
    default void onAllSkuSelected(boolean soldOut) {
    }

    default void onContactUsClick() {
    }

    default void onSizeChartClick(int goodsId, String sizeChartUrl) {
    }

    default void onColorSelectChanged(int picId, String skuImageUrl, boolean showImage) {
    }

    default void onSkuGroupMatched(SkuGroupBean skuGroup) {
    }

    default void onAttributeChanged(SkuItemAttributeBean skuItemAttribute, List<SkuItemAttributeBean> selectedGroup) {
    }

    default void onAttributeSelected(SkuItemAttributeBean skuItemAttribute) {
    }

    default void onSizeSelectChanged(boolean showImage, String sizeTipsContent, SkuItemAttributeBean skuItemAttribute) {
    }

    default void onAttributeClick(SkuViewMainBean skuViewData, SkuItemAttributeBean skuItemAttribute) {
    }
}
