package provider;

import android.view.View;
import android.widget.LinearLayout;

import cartmodel.CartItem;

import cartprovider.CartFooterProvider;
import cartprovider.CartGoodsProvider;
import cartprovider.CartHeaderProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.cart.R;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;

/**
 * A cart group as one list row: the header (child 0), then one child per item, then the footer.
 * The adapter's payload updates count on that order.
 */
public class HeaderProvider<T> extends BaseItemProvider<T, BaseViewHolder> {
    public CartHeaderProvider headerProvider;
    public CartGoodsProvider goodsProvider;
    public CartFooterProvider footerProvider;

    /** Hears a tap on a group's header. */
    public interface HeaderBinder {
        void onHeaderClick(ViewTypeGroupBean group);
    }

    @Override
    public int viewType() {
        return CartItem.TYPE_GROUP;
    }

    @Override
    public int layout() {
        return R.layout.shopping_cart_type_item_group;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
        ViewTypeGroupBean group = (ViewTypeGroupBean) ((CartItem) data).getBean();
        LinearLayout layout = helper.getView(R.id.ll_adapter_cart_panner);
        layout.removeAllViews();
        layout.addView(headerProvider.create(layout, group));
        for (int i = 0; i < group.getViewTypeCartItemBeanList().size(); i++) {
            layout.addView(goodsProvider.create(layout, group.getViewTypeCartItemBeanList().get(i), position, i + 1));
        }
        View footer = footerProvider.create(layout, group);
        if (footer != null) {
            layout.addView(footer);
        }
    }
}
