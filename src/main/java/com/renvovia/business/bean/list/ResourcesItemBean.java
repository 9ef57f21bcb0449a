/*
 * Serializable item that links a resource id and a title to an activity id.
 */
package com.renvovia.business.bean.list;

import java.io.Serializable;

/**
 * Fields are only ints and a String, so serialization has no further requirements.
 */
public class ResourcesItemBean implements Serializable {

    /**
     * Both ids default to 0 until set, so 0 cannot be told apart from an unset id.
     */
    private int activityId;
    private int resourcesId;
    private String title;

    public int getActivityId() {
        return activityId;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
