package actions;

import android.text.Editable;
import android.text.TextWatcher;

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
public final class SearchTextChangeListener implements TextWatcher, Function<HttpResponse<CouponSelectResponseBody>, Object> {
    public final Object host;
    public final int kind;

    public SearchTextChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CouponSelectActivity activity = (CouponSelectActivity) host;
        activity.couponCode = s == null ? "" : s.toString().trim();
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
