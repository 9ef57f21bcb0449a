/*
 * Observes the recommendation response and passes its recommendation text to DimenUtils.show.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.details.GetRecommendResponseBody;

import ui.DimenUtils;

/**
 * Shows the size recommendation the server gave for the goods the user picked.
 */
public final class PayAgainClickListener implements Observer<GetRecommendResponseBody> {
    public final ShoppingCartFragment fragment;

    public PayAgainClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GetRecommendResponseBody body) {
        // Each link is checked in turn: a null body, null recommend info, or null or empty text
        // shows nothing.
        if (body != null && body.getRecommendInfo() != null && !TextUtils.isEmpty(body.getRecommendInfo().getText())) {
            DimenUtils.show(body.getRecommendInfo().getText());
        }
    }
}
