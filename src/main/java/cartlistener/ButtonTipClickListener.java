package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cartmodel.CartItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Each cart row takes the columns (of 12) its item asks for; a row without a size takes them all.
 */
public final class ButtonTipClickListener implements BaseQuickAdapter.SpanSizeLookup {
    public final ShoppingCartFragment fragment;

    public ButtonTipClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        CartItem item = (CartItem) fragment.adapter.getItem(position);
        return item == null || item.getSpanSize() <= 0 ? CartItem.FULL_SPAN : item.getSpanSize();
    }
}
