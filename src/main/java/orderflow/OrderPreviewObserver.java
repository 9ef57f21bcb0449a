/*
 * Observer of the order preview request for checkout. The preview may arrive wrapped in an
 * HttpResponse or as a bare body, and both are unwrapped the same way. From it and the address and
 * coupon ids given at construction it builds an OrderConfirmCommonBean and posts it to the view
 * model's commonBeanLiveData. The subscription is handed to the view model on subscribe.
 */
package orderflow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.confirm.model.OrderConfirmCommonBean;
import com.renvovia.order.confirm.viewmodel.OrderViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import wd.AppObserver;

/**
 * Turns the order preview into what the checkout shows: the address and coupon it was asked
 * with, all its skus, whether it splits into orders and whether it needs no payment.
 */
public final class OrderPreviewObserver extends AppObserver<Object> {
    public final OrderViewModel viewModel;
    public final ArrayList redemptionSkus;
    public final String userCouponId;
    public final String addressId;
    public final StringBuilder skuIds;

    public OrderPreviewObserver(OrderViewModel viewModel, Context context, ArrayList redemptionSkus, String userCouponId, String addressId, StringBuilder skuIds) {
        super(context);
        this.viewModel = viewModel;
        this.redemptionSkus = redemptionSkus;
        this.userCouponId = userCouponId;
        this.addressId = addressId;
        this.skuIds = skuIds;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        // An item that is not an HttpResponse must itself be an OrderPreviewResponseBody, or the
        // cast throws a ClassCastException.
        OrderPreviewResponseBody body = (OrderPreviewResponseBody) (obj instanceof HttpResponse ? ((HttpResponse) obj).getData() : obj);
        // A response with no data posts nothing, so observers keep the bean they last received.
        if (body == null) {
            return;
        }
        OrderConfirmCommonBean bean = new OrderConfirmCommonBean();
        bean.setAddressId(addressId);
        bean.setUserCouponId(userCouponId);
        bean.setAllSkus(body.getAllSkus());
        bean.setIsSplitOrder(body.getIsSplitOrder());
        // Only a flag of exactly 1 means no payment; 0 or any other value gives false.
        bean.setNoCash(body.getNoCashFlag() == 1);
        viewModel.commonBeanLiveData.postValue(bean);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The subscription is kept by the view model rather than by this observer.
        viewModel.addDisposable(d);
    }
}
