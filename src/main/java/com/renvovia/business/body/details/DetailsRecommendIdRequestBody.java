/*
 * Request bean naming an id, an item parameter object, a page position and a page size,
 * serializable as a whole.
 */
package com.renvovia.business.body.details;

import com.renvovia.business.bean.details.ItemParam;

import java.io.Serializable;

public class DetailsRecommendIdRequestBody implements Serializable {

    private static final long serialVersionUID = 7476300171406505482L;
    private String id;
    /**
     * Serializing this request also serializes this field, which therefore needs a Serializable
     * type unless it is null.
     */
    private ItemParam itemParam;
    /**
     * Neither paging value is checked, and both read 0 until set.
     */
    private int pageIndex;
    private int pageSize;

    public String getId() {
        return id;
    }

    public ItemParam getItemParam() {
        return itemParam;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemParam(ItemParam itemParam) {
        this.itemParam = itemParam;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
