package actions;

import com.renvovia.business.widget.PreloadTarget;

import com.renvovia.business.body.coupon.CouponSelectResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.coupon.view.CouponSelectActivity;

/**
 * Two steps of the coupon select screen by kind. 0: the code field's text becomes the code Apply
 * sends, and Apply is enabled only with a code. 1: the order's coupons out of the select-list
 * response (a failed response shows its message and fails the stream).
 */
public final class SearchTextChangeListener implements PreloadTarget, Function<HttpResponse<CouponSelectResponseBody>, Object> {
    public final Object host;
    public final int kind;

    public SearchTextChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onTextContentChanged(String text) {
        CouponSelectActivity activity = (CouponSelectActivity) host;
        activity.couponCode = text == null ? "" : text.trim();
        activity.binding.btnApply.setEnabled(!activity.couponCode.isEmpty());
    }

    @Override
    public Object apply(HttpResponse<CouponSelectResponseBody> response) {
        if (!MvvmBaseViewModel.isSuccessOrToast(response) || response.getData() == null) {
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
