package skuselect;

import android.view.View;

import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * A tap on one attribute chip: tells the row's listener which row, chip and value were picked.
 */
public class SkuAttributeClickListener implements View.OnClickListener {

    /** Passed as selectType for a value picked by a tap. */
    public static final int SELECT_TYPE_CLICK = 1;

    private final SkuItemLayoutView itemLayoutView;
    private final int attributeIndex;
    private final SkuAttributeSelectable attributeView;
    private final int rowPosition;
    private final SkuItemAttributeBean attributeBean;

    public SkuAttributeClickListener(SkuItemLayoutView itemLayoutView, int attributeIndex, SkuAttributeSelectable attributeView,
                                     int rowPosition, SkuItemAttributeBean attributeBean) {
        this.itemLayoutView = itemLayoutView;
        this.attributeIndex = attributeIndex;
        this.attributeView = attributeView;
        this.rowPosition = rowPosition;
        this.attributeBean = attributeBean;
    }

    @Override
    public void onClick(View v) {
        if (itemLayoutView.listener != null) {
            itemLayoutView.listener.onUserSelectedSkuItemAttribute(rowPosition, itemLayoutView, attributeView, attributeBean, SELECT_TYPE_CLICK);
        }
    }
}
