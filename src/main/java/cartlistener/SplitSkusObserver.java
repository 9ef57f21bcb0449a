/*
 * Converts the skus of one split order into SkuSelectCountBody entries and posts them to
 * orderSplitSkus. This is the same LiveData the split dialog's listener posts to.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The skus of one split order become the selection that is checked out.
 */
public final class SplitSkusObserver implements Observer<List<OrderSplitResponseBody.OrdersBean.SkusBean>> {
    public final ShoppingCartFragment fragment;

    public SplitSkusObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<OrderSplitResponseBody.OrdersBean.SkusBean> skus) {
        // Built fresh on each change, so nothing from an earlier split carries over.
        ArrayList<SkuSelectCountBody> bodies = new ArrayList<>();
        // A null list posts an empty one, which OrderSplitSkusObserver ignores rather than opening
        // checkout.
        if (skus != null) {
            for (OrderSplitResponseBody.OrdersBean.SkusBean sku : skus) {
                SkuSelectCountBody body = new SkuSelectCountBody();
                body.setSpuId(sku.getSpuId());
                body.setSkuId(sku.getSkuId());
                // Only the spu id, sku id and count are copied: a sku with count 2 becomes one
                // entry with skuCnt 2, not two entries.
                body.setSkuCnt(sku.getSkuCnt());
                bodies.add(body);
            }
        }
        ((ShoppingCartViewModel) fragment.viewModel).orderSplitSkus.postValue(bodies);
    }
}
