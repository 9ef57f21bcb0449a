/*
 * Wraps the list of resource items shown as new arrivals, stored and returned as the same
 * reference.
 */
package com.renvovia.business.bean.list;

import java.util.List;

public class NewArrivalsBean {
    private List<ResourcesItemBean> resourcesItemList;

    public List<ResourcesItemBean> getResourcesItemList() {
        return resourcesItemList;
    }

    public void setResourcesItemList(List<ResourcesItemBean> resourcesItemList) {
        this.resourcesItemList = resourcesItemList;
    }
}
