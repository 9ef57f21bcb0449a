/*
 * Carries the parameters of one resource-block request. sceneId is a primitive, so an id that is
 * never set reads as 0, never null.
 */
package com.renvovia.business.body.discover;

/**
 * 资源位request
 */
public class ResourcesInfoRequestBody {

    /**
     * 频道id
     */
    private int sceneId ;

    /**
     * 2:top场景资源位接口
     * 1.首页后续资源位接口,default传空
     */
    private String type;

    public int getSceneId() {
        return sceneId;
    }

    public String getType() {
        return type;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
