/*
 * Builds a blank full-width View, 8 dp tall, as the spacer that ends a cart group.
 */
package cartprovider;

import android.view.View;
import android.view.ViewGroup;

import com.renvovia.cart.type.bean.ViewTypeGroupBean;

import util.DensityUtils;

/**
 * The gap that closes a cart group.
 */
public final class CartFooterProvider {

    public View create(ViewGroup parent, ViewTypeGroupBean group) {
        View gap = new View(parent.getContext());
        // Layout params take pixels, so the 8 dp is converted against the parent's context to
        // match the screen density.
        gap.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(parent.getContext(), 8)));
        return gap;
    }
}
