/*
 * Inflates one goods row and leaves all binding to the adapter's itemProvider, passing along the
 * row's group position and child index.
 */
package cartprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovia.cart.R;
import com.renvovia.cart.type.CartAdapter;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;

/**
 * One item row inside a cart group, bound by the adapter's item provider.
 */
public final class CartGoodsProvider {
    public final CartAdapter adapter;

    public CartGoodsProvider(CartAdapter adapter) {
        this.adapter = adapter;
    }

    public View create(ViewGroup parent, ViewTypeCartItemBean bean, int groupPosition, int childIndex) {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the returned row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_type_item_goods, parent, false);
        adapter.itemProvider.bindRow(row, bean, groupPosition, childIndex);
        return row;
    }
}
