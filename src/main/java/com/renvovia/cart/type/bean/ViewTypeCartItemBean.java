/*
 * Wraps one cart line item from the cart response together with the group it is shown in. The view
 * model updates the unit price on the wrapped item after an action price request returns.
 */
package com.renvovia.cart.type.bean;

import com.renvovia.business.body.cart.CartItemResponseBody;

import java.io.Serializable;

public class ViewTypeCartItemBean implements Serializable {
    private CartItemResponseBody.ItemGroupBean.ItemListBean mItemBean;
    /**
     * Back-reference to the owning group, so an item row can reach its group's type and action
     * headers.
     */
    private ViewTypeGroupBean mGroupInfoData;

    public ViewTypeGroupBean getGroupInfoData() {
        return mGroupInfoData;
    }

    public CartItemResponseBody.ItemGroupBean.ItemListBean getItemBean() {
        return mItemBean;
    }

    public int getSpanSize() {
        return 12;
    }

    public void setGroupInfoData(ViewTypeGroupBean groupInfoData) {
        mGroupInfoData = groupInfoData;
    }

    public void setItemBean(CartItemResponseBody.ItemGroupBean.ItemListBean itemBean) {
        mItemBean = itemBean;
    }
}
