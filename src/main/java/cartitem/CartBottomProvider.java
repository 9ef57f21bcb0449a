package cartitem;

import cartmodel.CartItem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.cart.R;

/**
 * The row that closes the cart's own items, before the recommended goods.
 */
public class CartBottomProvider extends BaseItemProvider<CartItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return CartItem.TYPE_BOTTOM;
    }

    @Override
    public int layout() {
        return R.layout.ui_component_compat_load_footer;
    }

    @Override
    public void convert(BaseViewHolder helper, CartItem data, int position) {
    }
}
