package dd;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.OrderSplitResponseBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * When the selection splits into more than one order, the split goes to orderSplitResult for the
 * user to choose and the stream stops here; otherwise the response goes on and the selection is
 * checked out as it is.
 */
public final class SplitOrderRetry implements Function<Object, Observable<Object>> {
    public final ShoppingCartViewModel viewModel;
    public final ArrayList<SkuSelectCountBody> skus;

    public SplitOrderRetry(ShoppingCartViewModel viewModel, ArrayList<SkuSelectCountBody> skus) {
        this.viewModel = viewModel;
        this.skus = skus;
    }

    @Override
    public Observable<Object> apply(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        OrderSplitResponseBody body = (OrderSplitResponseBody) response.getData();
        if (body != null && body.getOrders() != null && body.getOrders().size() > 1) {
            viewModel.pendingSkus.postValue(skus);
            viewModel.orderSplitResult.postValue(body);
            return Observable.empty();
        }
        return Observable.just(response);
    }
}
