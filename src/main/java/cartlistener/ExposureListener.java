/*
 * Exposure callback for the cart list. When a row is reported exposed, it finds that row in the
 * adapter and flags every item of a group row with setSendTrack(true). The appear callback is left
 * empty, so only exposure counts.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartmodel.CartItem;

import com.renvovia.cart.type.bean.ViewTypeCartItemBean;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;

import expose.ExposeCallback;

/**
 * Marks the cart items of a row that came into view as seen, so each is reported once.
 */
public final class ExposureListener implements ExposeCallback {
    public final ShoppingCartFragment fragment;

    public ExposureListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAppear(View view, int position) {
    }

    @Override
    public void onExpose(View view, int position, Object data) {
        // The row is looked up by position rather than taken from data, so the flags follow
        // whatever the adapter holds there now.
        CartItem item = (CartItem) fragment.adapter.getItem(position);
        // Only group rows are handled; single item rows and null lookups are skipped.
        if (item != null && item.getBean() instanceof ViewTypeGroupBean) {
            ViewTypeGroupBean group = (ViewTypeGroupBean) item.getBean();
            // A group without an item list is skipped rather than failing.
            if (group.getViewTypeCartItemBeanList() != null) {
                for (ViewTypeCartItemBean bean : group.getViewTypeCartItemBeanList()) {
                    bean.getItemBean().setSendTrack(true);
                }
            }
        }
    }
}
