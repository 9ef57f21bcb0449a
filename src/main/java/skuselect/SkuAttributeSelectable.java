package skuselect;

import android.view.View;
import android.view.ViewGroup;

import com.renvovia.business.bean.sku.SkuItemAttributeBean;

/**
 * One attribute chip of a SKU row (text chip or colour swatch): binds its bean, shows checked and
 * available states, and hands clicks on.
 */
public interface SkuAttributeSelectable {

    void setNewData(SkuItemAttributeBean data);

    SkuItemAttributeBean getSkuItemAttributeBean();

    void setViewClickListener(View.OnClickListener listener);

    void uncheck();

    void updateAvailable(boolean available);

    void toggleChecked();

    void setViewId(int id);

    void setViewLayoutParams(ViewGroup.LayoutParams layoutParams);
}
