/*
 * Reacts to an order-split answer by opening a CenterOrderSplitDialog in an XPopup. The dialog is
 * seeded with the selection held in the view model's pendingItems, and the user's pick is posted
 * to orderSplitSkus.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.cart.base.CenterOrderSplitDialog;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import java.util.ArrayList;

/**
 * When the selection splits into several orders, the user picks one; its skus go to checkout.
 */
public final class OrderSplitResultObserver implements Observer<OrderSplitResponseBody> {
    public final ShoppingCartFragment fragment;

    public OrderSplitResultObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(OrderSplitResponseBody body) {
        // A null answer or a fragment with no context shows nothing, since both the dialog and the
        // popup builder need a context.
        if (body == null || fragment.getContext() == null) {
            return;
        }
        CenterOrderSplitDialog dialog = new CenterOrderSplitDialog(fragment.getContext(), body);
        // A copy, so the dialog works on its own list rather than on pendingItems itself.
        dialog.selectedSkus = new ArrayList<>(((ShoppingCartViewModel) fragment.viewModel).pendingItems);
        // postValue lets this listener fire from any thread; LiveData delivers the value to
        // observers on the main thread.
        dialog.skuSelectListener = skus -> ((ShoppingCartViewModel) fragment.viewModel).orderSplitSkus.postValue(skus);
        new XPopup.Builder(fragment.getContext()).asCustom(dialog).show();
    }
}
