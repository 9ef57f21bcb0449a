/*
 * Describes one cart group: a numeric type, an optional flash-sale or marketing header, and the
 * item rows in the group. ShoppingCartViewModel reads the type to decide whether a group needs
 * action price refreshes, and it updates items in the row list by position.
 */
package com.renvovia.cart.type.bean;

import java.io.Serializable;
import java.util.List;

public class ViewTypeGroupBean implements Serializable {
    /**
     * ShoppingCartViewModel treats type 2 as a marketing-action group. Only groups of that type
     * get their action price recalculated, and for them the marketing header is read without a
     * null check.
     */
    private int groupType;
    private ViewTypeActionFlashSaleBean mViewTypeActionFlashSaleBean;
    private ViewTypeActionMarketingBean mViewTypeActionMarketingBean;
    /**
     * The view model indexes this list with a 1-based child index from the price response. For
     * example, childIndex 1 reaches element 0, so the list order must match the server's
     * numbering.
     */
    private List<ViewTypeCartItemBean> mViewTypeCartItemBeanList;

    public int getGroupType() {
        return groupType;
    }

    public int getSpanSize() {
        return 12;
    }

    public ViewTypeActionFlashSaleBean getViewTypeActionFlashSaleBean() {
        return mViewTypeActionFlashSaleBean;
    }

    public ViewTypeActionMarketingBean getViewTypeActionMarketingBean() {
        return mViewTypeActionMarketingBean;
    }

    public List<ViewTypeCartItemBean> getViewTypeCartItemBeanList() {
        return mViewTypeCartItemBeanList;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setViewTypeActionFlashSaleBean(ViewTypeActionFlashSaleBean viewTypeActionFlashSaleBean) {
        mViewTypeActionFlashSaleBean = viewTypeActionFlashSaleBean;
    }

    public void setViewTypeActionMarketingBean(ViewTypeActionMarketingBean viewTypeActionMarketingBean) {
        mViewTypeActionMarketingBean = viewTypeActionMarketingBean;
    }

    public void setViewTypeCartItemBeanList(List<ViewTypeCartItemBean> viewTypeCartItemBeanList) {
        mViewTypeCartItemBeanList = viewTypeCartItemBeanList;
    }
}
