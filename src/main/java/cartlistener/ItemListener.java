/*
 * Carries out the row actions CartItemProvider reports. Opening routes to goods detail, and
 * selection changes locally in CartStore before the view model is told. Count changes and deletes
 * go to the server through updateSkuCount. A delete reloads the whole cart on its response, while
 * a count change patches one row with a payload.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cartitem.CartItemProvider;

import cartstore.CartStore;

import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.xiaojinzi.component.impl.Router;

/**
 * What the user does on a cart item: open its goods, change its count, select it or take it out of the cart.
 */
public final class ItemListener implements CartItemProvider.CartItemEventListener {
    public final ShoppingCartFragment fragment;

    public ItemListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition, View view, ViewTypeCartItemBean cartItemBean) {
        // Routes with the item's SPU id, while the count and delete calls send its SKU id.
        Router.with(fragment).host("details").path("goods_detail_activity")
                .putInt("goods_id", cartItemBean.getItemBean().getSpuId()).forward();
    }

    @Override
    public void onDecrease(int groupPosition, ViewTypeCartItemBean cartItemBean, int count) {
        // Both directions share updateCount; CartItemProvider has already worked out the new
        // count.
        updateCount(groupPosition, cartItemBean, count);
    }

    @Override
    public void onIncrease(int groupPosition, ViewTypeCartItemBean cartItemBean, int count) {
        updateCount(groupPosition, cartItemBean, count);
    }

    @Override
    public void onSelectClick(int groupPosition, int childPosition, ImageView imageView, ViewTypeCartItemBean cartItemBean) {
        CartItemResponseBody.ItemGroupBean.ItemListBean item = cartItemBean.getItemBean();
        // Toggles from the item's current checked state. The icon is then read back from
        // isChecked() rather than set to the requested value.
        CartStore.getInstance().setSelected(item, !item.isChecked());
        imageView.setSelected(item.isChecked());
        ShoppingCartViewModel viewModel = ((ShoppingCartViewModel) fragment.viewModel);
        // Only grouped items refresh their group's promotion price at groupPosition.
        if (cartItemBean.getGroupInfoData() != null) {
            viewModel.refreshActionPrice(fragment.adapter, cartItemBean.getGroupInfoData(), groupPosition);
        }
        // postValue delivers on the main thread later, so selectedSkus observers see the new
        // selection asynchronously.
        viewModel.selectedSkus.postValue(CartStore.getInstance().getSelectedSkus());
    }

    /**
     * Deleting is a count update to 0. The fragment reloads the cart on any response, success or
     * not, instead of patching the list.
     */
    @Override
    public void onDelete(int groupPosition, int childPosition, View view, ViewTypeCartItemBean cartItemBean) {
        ((ShoppingCartViewModel) fragment.viewModel).updateSkuCount(cartItemBean.getItemBean().getSkuId(), 0, response -> fragment.onLoadRetry());
    }

    private void updateCount(int groupPosition, ViewTypeCartItemBean cartItemBean, int count) {
        CartItemResponseBody.ItemGroupBean.ItemListBean item = cartItemBean.getItemBean();
        ((ShoppingCartViewModel) fragment.viewModel).updateSkuCount(item.getSkuId(), count, (HttpResponse<Object> response) -> {
            // A failed update leaves the stored count and the row untouched.
            if (!response.isSuccess()) {
                return;
            }
            // The count is stored only after the server accepts it, so the next plus or minus tap
            // builds on the confirmed count.
            item.setSkuCnt(count);
            // The position in the group counts from 1. For example, the third item gives indexOf
            // 2, so childIndex 3. An ungrouped item gives 0, as does an item missing from its
            // group's list (-1 + 1).
            int childIndex = cartItemBean.getGroupInfoData() == null ? 0
                    : cartItemBean.getGroupInfoData().getViewTypeCartItemBeanList().indexOf(cartItemBean) + 1;
            Bundle bundle = new Bundle();
            bundle.putInt("key_payload_goods_count", count);
            bundle.putInt("key_payload_child_index", childIndex);
            // With a Bundle payload, RecyclerView hands it to the bind of the row at
            // groupPosition. The new count and child index can then be applied without a full
            // rebind.
            fragment.adapter.notifyItemChanged(groupPosition, bundle);
        });
    }
}
