/*
 * Forwards delete and add-to-cart events to the listeners held on an AddWishListAdapter. It reads
 * them at each call, so assignments made later on the adapter take effect; onAdd has an empty
 * body.
 */
package meltevio;

import listener.AddCartListener;
import listener.AddListener;
import listener.DeleteListener;

import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.goods.list.adapter.AddWishListAdapter;

public final class WishListClickListener implements DeleteListener, AddCartListener, AddListener {
    public final AddWishListAdapter adapter;

    public WishListClickListener(AddWishListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onDelete(int goodsId, int position, boolean isRecommend) {
        DeleteListener deleteListener = this.adapter.clickListener;
        // Does nothing while the adapter has no delete listener.
        if (deleteListener != null) {
            deleteListener.onDelete(goodsId, position, isRecommend);
        }
    }

    @Override
    public final boolean onAddCart(GoodsItemBean goodsItemBean, SkuGroupBean skuGroupBean, int position, String clickMark, int addCartMode) {
        AddCartListener addCartListener = this.adapter.addCartListener;
        if (addCartListener != null) {
            return addCartListener.onAddCart(goodsItemBean, skuGroupBean, position, clickMark, addCartMode);
        }
        // With no add-cart listener on the adapter the result is false.
        return false;
    }

    @Override
    public final void onAdd(int goodsId, int position) {
    }
}
