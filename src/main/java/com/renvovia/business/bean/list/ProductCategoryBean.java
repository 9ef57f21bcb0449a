/*
 * Category list bean that adds a parent id and a filter-visibility flag to the shared list base
 * bean.
 */
package com.renvovia.business.bean.list;

public class ProductCategoryBean extends ActionListBaseBean {

    /**
     * Defaults to 0 until setParentId is called.
     */
    private int parentId;
    /**
     * Stored as a plain boolean despite its name; nothing here observes it.
     */
    private boolean isShowFilterLiveData; //是否显示筛选器

    public int getParentId() {
        return parentId;
    }

    public boolean isShowFilterLiveData() {
        return isShowFilterLiveData;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setShowFilterLiveData(boolean showFilterLiveData) {
        isShowFilterLiveData = showFilterLiveData;
    }
}
