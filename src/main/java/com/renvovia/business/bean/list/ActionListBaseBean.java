/*
 * Serializable base bean for activity and category list pages: it holds the activity id, page
 * title, end flag, first-level front category id, the filter list, the selected filter options and
 * a fast-delivery value. Subclasses add page-specific fields, and toString prints every field,
 * including both lists, for logging.
 */
package com.renvovia.business.bean.list;

import com.renvovia.business.body.list.FilterListBody;
import com.renvovia.business.body.list.OptionListBody;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only when the filter and option lists hold serializable elements,
 * and subclass fields must meet the same rule.
 */
public class ActionListBaseBean implements Serializable {
    private int activityId;
    private String pageTitle;
    private boolean isActionEnd;
    private int frontCategoryFirstId;

    /**
     * Exposed as getFilterList and setFilterList, without the m prefix; the setter stores the
     * caller's list reference, so later changes to that list show through here.
     */
    private List<FilterListBody> mFilterList;//筛选器列表
    private List<OptionListBody> selectOptionList;//选中的筛选器选项
    /**
     * An int rather than a boolean, so callers must agree on which values mean enabled.
     */
    private int fastDelivery;//快速送达

    public int getActivityId() {
        return activityId;
    }

    public int getFastDelivery() {
        return fastDelivery;
    }

    public List<FilterListBody> getFilterList() {
        return mFilterList;
    }

    public int getFrontCategoryFirstId() {
        return frontCategoryFirstId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public List<OptionListBody> getSelectOptionList() {
        return selectOptionList;
    }

    public boolean isActionEnd() {
        return isActionEnd;
    }

    public void setActionEnd(boolean actionEnd) {
        isActionEnd = actionEnd;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setFastDelivery(int fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    public void setFilterList(List<FilterListBody> filterList) {
        mFilterList = filterList;
    }

    public void setFrontCategoryFirstId(int frontCategoryFirstId) {
        this.frontCategoryFirstId = frontCategoryFirstId;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSelectOptionList(List<OptionListBody> selectOptionList) {
        this.selectOptionList = selectOptionList;
    }

    @Override
    public String toString() {
        // Each list appears through its own toString, so long filter lists produce long output,
        // and a null list prints as "null".
        return "ActionListBaseBean{" +
                "activityId=" + activityId +
                ", pageTitle='" + pageTitle + '\'' +
                ", isActionEnd=" + isActionEnd +
                ", frontCategoryFirstId=" + frontCategoryFirstId +
                ", mFilterList=" + mFilterList +
                ", selectOptionList=" + selectOptionList +
                ", fastDelivery=" + fastDelivery +
                '}';
    }
}
