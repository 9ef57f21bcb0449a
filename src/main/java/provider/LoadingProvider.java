package provider;

import cartmodel.CartItem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.cart.R;

/**
 * The row shown in the list while a part of the cart is loading.
 */
public class LoadingProvider<T> extends BaseItemProvider<T, BaseViewHolder> {

    @Override
    public int viewType() {
        return CartItem.TYPE_LOADING;
    }

    @Override
    public int layout() {
        return R.layout.business_load_loading_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
    }
}
