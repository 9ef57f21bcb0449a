/*
 * Tags each goods row of the category list for exposure reporting with a key that joins the
 * activity's first and second front category ids.
 */
package ye;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import nb.HeaderProvider;

/** Kind 6: the category list's goods rows carry the exposure data it reports ("CATEGORY:<first>/<second>"). */
public final class GoodsRequestTransformer implements HeaderProvider.HeaderBinder {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public GoodsRequestTransformer(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        // Both ids are read at each bind, so rows bound later carry the current pair; e.g. ids 12
        // and 34 give "CATEGORY:12/34".
        HeaderProvider.tagExposure(holder, item, position,
                "CATEGORY:" + activity.frontCategoryIdFirst + "/" + activity.frontCategoryIdSecond);
    }
}
