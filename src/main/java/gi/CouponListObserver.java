package gi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.coupon.CouponItemBean;
import com.renvovia.user.coupon.viewmodel.CouponManagerViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import wd.AppObserver;

/**
 * Subscribes the coupon page for the view model. Its rows are split by state: not used yet
 * (condition 0 or 4) go to availableCoupons, used and expired ones to unavailableCoupons.
 */
public final class CouponListObserver extends AppObserver<Object> {
    public final CouponManagerViewModel viewModel;

    public CouponListObserver(CouponManagerViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object value) {
        List<CouponItemBean> available = new ArrayList<>();
        List<CouponItemBean> unavailable = new ArrayList<>();
        for (CouponItemBean bean : (List<CouponItemBean>) value) {
            if (bean.getCouponStatus() == 0 || bean.getCouponStatus() == 4) {
                available.add(bean);
            } else {
                unavailable.add(bean);
            }
        }
        viewModel.availableCoupons.postValue(available);
        viewModel.unavailableCoupons.postValue(unavailable);
    }
}
