/*
 * Turns one coupon-select response into rows for the coupon manager's list. Each row is first
 * filled by fillCouponBean and then given its type and either its selection or its reason. Both
 * results go out by postValue, so onNext may run off the main thread.
 */
package observers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.coupon.CouponBeanResponseBody;
import com.renvovia.business.body.coupon.CouponSelectResponseBody;

import coupon.CouponListItemBean;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import wd.AppObserver;

import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

/**
 * Subscribes the coupon select list: the coupons the order can use come first (type 1, the one
 * whose user-coupon id the order already uses is selected), then those it cannot (type 2, with
 * their reason); the list and the server's tip are posted.
 */
public final class CouponSelectObserver extends AppObserver<Object> {
    public final CouponManagerViewModel viewModel;
    public final String selectedCouponId;

    public CouponSelectObserver(CouponManagerViewModel viewModel, Context context, String selectedCouponId) {
        super(context);
        this.viewModel = viewModel;
        this.selectedCouponId = selectedCouponId;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // The view model keeps the subscription among its disposables, so the request can be
        // disposed along with them.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull Object value) {
        // The stream is expected to emit a CouponSelectResponseBody; any other value fails this
        // cast.
        CouponSelectResponseBody body = (CouponSelectResponseBody) value;
        List<CouponListItemBean> coupons = new ArrayList<>();
        // A null list adds no rows; a response with neither list posts an empty list.
        if (body.getAvailableList() != null) {
            for (CouponBeanResponseBody item : body.getAvailableList()) {
                CouponListItemBean bean = new CouponListItemBean();
                CouponManagerViewModel.fillCouponBean(viewModel, item, bean);
                bean.itemType = CouponListItemBean.TYPE_AVAILABLE;
                // The id is compared as text: id 42 with selectedCouponId "42" is selected, and a
                // null selectedCouponId selects no coupon.
                bean.selected = String.valueOf(item.getId()).equals(selectedCouponId);
                coupons.add(bean);
            }
        }
        if (body.getUnavailableList() != null) {
            for (CouponBeanResponseBody item : body.getUnavailableList()) {
                CouponListItemBean bean = new CouponListItemBean();
                CouponManagerViewModel.fillCouponBean(viewModel, item, bean);
                bean.itemType = CouponListItemBean.TYPE_UNAVAILABLE;
                // Without a reason, the row keeps the condition that fillCouponBean gave it.
                if (item.getReason() != null) {
                    bean.setCouponCondition(item.getReason());
                }
                coupons.add(bean);
            }
        }
        viewModel.couponList.postValue(coupons);
        viewModel.couponTip.postValue(body.getTip());
    }
}
