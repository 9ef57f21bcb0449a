/*
 * Routes a chosen set of skus to the order module's loki_order_preview page, passing them as the
 * parcelable list sku_list.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import com.renvovia.business.body.SkuSelectCountBody;
import com.xiaojinzi.component.impl.Router;

import java.util.ArrayList;

/**
 * The skus that go into one order open the checkout.
 */
public final class OrderSplitSkusObserver implements Observer<ArrayList<SkuSelectCountBody>> {
    public final ShoppingCartFragment fragment;

    public OrderSplitSkusObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<SkuSelectCountBody> skus) {
        // Null or empty input opens nothing, so an empty list, such as the one SplitSkusObserver
        // posts for a null input, never reaches checkout.
        if (skus == null || skus.isEmpty()) {
            return;
        }
        Router.with(fragment).host("order").path("loki_order_preview").putParcelableArrayList("sku_list", skus).forward();
    }
}
