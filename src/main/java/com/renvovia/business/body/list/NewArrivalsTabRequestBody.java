package com.renvovia.business.body.list;

/**
 * One scene whose new-arrivals tabs are asked for: its type and id.
 */
public class NewArrivalsTabRequestBody {
    private String type;
    private String sceneId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }
}
