/*
 * Takes the HttpResponse an Rx stream delivers for the coupon claim and hands its message to
 * DimenUtils.showToast.
 */
package jf;

import com.renvovia.business.body.dialog.GetDialogInfoResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.view.CategoryListNewActivity;

import io.reactivex.rxjava3.functions.Consumer;

import ui.DimenUtils;

/** The coupon of the CategoryListNew page's popup could not be claimed: the answer's message is shown. */
public final class ReceiveCouponErrorHandler implements Consumer<HttpResponse> {
    private final CategoryListNewActivity activity;
    private final GetDialogInfoResponseBody info;

    public ReceiveCouponErrorHandler(CategoryListNewActivity activity, GetDialogInfoResponseBody info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void accept(HttpResponse response) {
        // A null message shows no toast, so the user sees nothing for that failure.
        if (response.getMessage() != null) {
            DimenUtils.showToast(response.getMessage());
        }
    }
}
