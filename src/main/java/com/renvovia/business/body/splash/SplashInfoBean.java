/*
 * Holds a splash scene as two levels of plain beans: scene fields at the top and a list of
 * ResourcesBean items, each with its own time window, link and cover image. Getters return fields
 * as stored and setters replace them, with no validation and no copying of the resources list. Its
 * fields match RewardsResponseBody.ResourceBean minus bgColor, coverImage and parity. The two
 * types are still separate, and nothing here converts one into the other.
 */
package com.renvovia.business.body.splash;

import java.util.List;

public class SplashInfoBean {

    /**
     * flash and timeLine are Object-typed, so any value fits and readers must check its runtime
     * type before use.
     */
    private Object flash;
    /**
     * Null until setResources runs; an empty list and null are stored as given, so callers must
     * handle both.
     */
    private List<ResourcesBean> resources;
    /**
     * Defaults to 0 when never set, which looks the same as an explicit 0.
     */
    private int sceneId;
    private String sceneSubTitle;
    private String sceneTitle;
    private Object timeLine;
    private String type;


    public Object getFlash() {
        return flash;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public int getSceneId() {
        return sceneId;
    }

    public String getSceneSubTitle() {
        return sceneSubTitle;
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public Object getTimeLine() {
        return timeLine;
    }

    public String getType() {
        return type;
    }

    public void setFlash(Object flash) {
        this.flash = flash;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneSubTitle(String sceneSubTitle) {
        this.sceneSubTitle = sceneSubTitle;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public void setTimeLine(Object timeLine) {
        this.timeLine = timeLine;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Resource item of the splash scene. startTime, endTime and countDown are ints with no
     * ordering or range check, and bgColor and items are Object-typed. Unlike the rewards
     * ResourcesBean, it has no image, dataBar, itemLimit or targetId.
     */
    public static class ResourcesBean {

        private Object bgColor;
        private int countDown;
        private String coverImage;
        private int endTime;
        private Object items;
        private String link;
        private int nicheId;
        private int startTime;
        private String title;

        public Object getBgColor() {
            return bgColor;
        }

        public int getCountDown() {
            return countDown;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public int getEndTime() {
            return endTime;
        }

        public Object getItems() {
            return items;
        }

        public String getLink() {
            return link;
        }

        public int getNicheId() {
            return nicheId;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setBgColor(Object bgColor) {
            this.bgColor = bgColor;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setItems(Object items) {
            this.items = items;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNicheId(int nicheId) {
            this.nicheId = nicheId;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
