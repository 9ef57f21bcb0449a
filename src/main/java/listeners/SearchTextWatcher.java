package listeners;

import com.renvovia.business.widget.PreloadTarget;

import com.renvovia.user.coupon.view.CouponManagerTabLayoutFragment;

/** The available tab's code field (kind 1): its text is the code Apply redeems; Apply is enabled only with a code. */
public final class SearchTextWatcher implements PreloadTarget {
    public final CouponManagerTabLayoutFragment fragment;
    public final int kind;

    public SearchTextWatcher(CouponManagerTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTextContentChanged(String text) {
        fragment.viewModel.couponKeyword = text == null ? "" : text.trim();
        fragment.binding.btnApply.setEnabled(!fragment.viewModel.couponKeyword.isEmpty());
    }
}
