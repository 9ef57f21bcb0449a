/*
 * Binds each goods row of the category page, tagging it for exposure reporting with a key built
 * from the activity's first front category id.
 */
package ye;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.list.view.CategoryListNewActivity;

import nb.HeaderProvider;

/** Kind 5: the category page's goods rows carry the exposure data it reports ("CATEGORY:<id>"). */
public final class BagCountMapper implements HeaderProvider.HeaderBinder {
    private final CategoryListNewActivity activity;
    private final int kind;

    public BagCountMapper(CategoryListNewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        // The id is read at each bind, so rows bound after it changes carry the new value.
        HeaderProvider.tagExposure(holder, item, position, "CATEGORY:" + activity.frontCategoryIdFirst);
    }
}
