/*
 * Maps a coupon-list response to the coupon manager's row beans as an Rx step. A failed check
 * turns into an exception, so the stream errors. Otherwise each entry of the body's list becomes
 * one CouponItemBean, filled by the view model's static fill helper.
 */
package gi;

import com.renvovia.business.bean.coupon.CouponItemBean;
import com.renvovia.business.body.coupon.CouponBeanResponseBody;
import com.renvovia.business.body.coupon.CouponListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** A page of the user's coupons becomes the manager list's rows; a failed response shows its message and fails the stream. */
public final class CouponListMapper implements Function<HttpResponse<CouponListResponseBody>, List<CouponItemBean>> {
    public final CouponManagerViewModel viewModel;

    public CouponListMapper(CouponManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<CouponItemBean> apply(HttpResponse<CouponListResponseBody> response) {
        if (!MvvmBaseViewModel.isSuccessOrToast(response)) {
            // String.valueOf turns a null message into the text "null" rather than a null
            // exception message.
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        // A missing body or list gives an empty list rather than null, so CouponListObserver can
        // iterate it directly.
        List<CouponItemBean> beans = new ArrayList<>();
        CouponListResponseBody body = response.getData();
        if (body != null && body.getList() != null) {
            for (CouponBeanResponseBody item : body.getList()) {
                CouponItemBean bean = new CouponItemBean();
                CouponManagerViewModel.fillCouponBean(viewModel, item, bean);
                beans.add(bean);
            }
        }
        return beans;
    }
}
