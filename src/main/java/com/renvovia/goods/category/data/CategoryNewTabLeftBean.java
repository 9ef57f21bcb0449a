/*
 * A serializable left-pane tab of the new category page. It holds a category's title, id and type,
 * plus the right-pane row at which that category begins.
 */
package com.renvovia.goods.category.data;

import java.io.Serializable;

public class CategoryNewTabLeftBean implements Serializable {

    private String title;
    /**
     * The id and type are boxed, so either one can be null.
     */
    private Integer id;
    private Integer type;
    /**
     * Set by toTabPairs to the number of right-pane rows built before this category.
     */
    private int rvPosition;

    public Integer getId() {
        return id;
    }

    public int getRvPosition() {
        return rvPosition;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRvPosition(int rvPosition) {
        this.rvPosition = rvPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }


}
