/*
 * Ties CartItem.TYPE_EMPTY to the shared empty-state layout. convert binds nothing, so the row is
 * shown exactly as inflated, whatever data it holds.
 */
package provider;

import cartmodel.CartItem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.cart.R;

/**
 * The row shown in the list while the cart holds nothing.
 */
public class EmptyProvider<T> extends BaseItemProvider<T, BaseViewHolder> {

    @Override
    public int viewType() {
        return CartItem.TYPE_EMPTY;
    }

    @Override
    public int layout() {
        return R.layout.business_load_empty_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
    }
}
