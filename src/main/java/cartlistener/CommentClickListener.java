/*
 * Handles a tap on a cart group header by finding the group's promotion or flash sale link and
 * routing to it with the Router.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.text.TextUtils;

import com.renvovia.cart.type.bean.ViewTypeGroupBean;
import com.xiaojinzi.component.impl.Router;

import provider.HeaderProvider;

/**
 * A tap on a group's header opens the promotion or flash sale the group belongs to.
 */
public final class CommentClickListener implements HeaderProvider.HeaderBinder {
    public final ShoppingCartFragment fragment;

    public CommentClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderClick(ViewTypeGroupBean group) {
        // A marketing bean wins even when its link is empty. The flash sale link is used only when
        // there is no marketing bean.
        String link = null;
        if (group.getViewTypeActionMarketingBean() != null) {
            link = group.getViewTypeActionMarketingBean().getLinkUrl();
        } else if (group.getViewTypeActionFlashSaleBean() != null) {
            link = group.getViewTypeActionFlashSaleBean().getLinkUrl();
        }
        // A null or empty link makes the tap do nothing, so headers of plain groups stay inert.
        if (!TextUtils.isEmpty(link)) {
            Router.with(fragment).url(link).forward();
        }
    }
}
