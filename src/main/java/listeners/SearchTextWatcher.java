package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvovia.user.coupon.view.CouponManagerTabLayoutFragment;

/** The available tab's code field (kind 1): its text is the code Apply redeems; Apply is enabled only with a code. */
public final class SearchTextWatcher implements TextWatcher {
    public final CouponManagerTabLayoutFragment fragment;
    public final int kind;

    public SearchTextWatcher(CouponManagerTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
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
        fragment.viewModel.couponKeyword = s == null ? "" : s.toString().trim();
        fragment.binding.btnApply.setEnabled(!fragment.viewModel.couponKeyword.isEmpty());
    }
}
