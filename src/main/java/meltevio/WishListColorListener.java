/*
 * Serves as click and color-select listener for an AddWishListAdapter with a kind value. Both
 * callbacks have empty bodies, so events passed in change nothing.
 */
package meltevio;

import listener.ClickListener;
import listener.ColorSelectListener;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.goods.list.adapter.AddWishListAdapter;

public final class WishListColorListener implements ClickListener, ColorSelectListener {
    public final int kind;
    public final AddWishListAdapter adapter;

    /**
     * The kind is stored at construction, and neither callback reads it.
     */
    public WishListColorListener(AddWishListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(String goodsId, int position, int count, boolean isCartSku) {
    }

    @Override
    public final void onColorSelect(String s, GoodsItemBean.ColorBean colorBean, int i) {

    }

}
