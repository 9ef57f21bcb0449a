/*
 * Holds the discover page payload as two lists: the scene titles across the top and the resource
 * blocks below them. Each getter returns the stored list reference without copying it, and a list
 * stays null until it is set.
 */
package com.renvovia.business.body.discover;

import java.io.Serializable;
import java.util.List;

/**
 * 发现页
 */
public class HomeResourcesResponseBody implements Serializable {

    private List<TabNewResponseBody> sceneTitleVOS;
    private List<ResourcesInfoResponseBody> sceneVOList;

    /**
     * 顶部场景title
     */
    public List<TabNewResponseBody> getSceneTitleVOS() {
        return sceneTitleVOS;
    }

    /**
     * 资源位List
     */
    public List<ResourcesInfoResponseBody> getSceneVOList() {
        return sceneVOList;
    }

    public void setSceneTitleVOS(List<TabNewResponseBody> sceneTitleVOS) {
        this.sceneTitleVOS = sceneTitleVOS;
    }

    public void setSceneVOList(List<ResourcesInfoResponseBody> sceneVOList) {
        this.sceneVOList = sceneVOList;
    }
}
