/*
 * Requests the next page of recommended goods when the adapter reaches the end of the list. It
 * sends the spu ids of the valid cart items from CartStore together with the adapter's current
 * rows.
 */
package cartviewmodel;

import com.renvovia.cart.view.ShoppingCartFragment;
import cartstore.CartStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import java.util.ArrayList;

/**
 * At the end of the list the next page of goods recommended for the cart is loaded.
 */
public final class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ShoppingCartFragment fragment;

    public LoadMoreListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        ArrayList<Integer> goodsIds = new ArrayList<>();
        // One id per valid item, so two skus of one spu add that spu id twice. Sold-out items are
        // never in CartStore.items, so they are left out.
        for (CartItemResponseBody.ItemGroupBean.ItemListBean item : CartStore.getInstance().items) {
            goodsIds.add(item.getSpuId());
        }
        ((ShoppingCartViewModel) fragment.viewModel).loadRecommendGoods(goodsIds, fragment.adapter.getData(), false);
    }
}
