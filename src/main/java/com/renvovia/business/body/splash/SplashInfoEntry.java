/*
 * Flat, serializable splash record that combines a resource item's fields (countdown, cover image,
 * time window, link, niche id, title) with an image name and two flags. The flags isHasResource
 * and isHasResourceUpdate change only through their setters; nothing here derives them from the
 * other fields. Every field is an int, String or boolean, so Java serialization can write an
 * instance as is.
 */
package com.renvovia.business.body.splash;

import java.io.Serializable;

public class SplashInfoEntry implements Serializable {

    private int countDown;
    private String coverImage;
    private int endTime;
    private String imageName;
    private String link;
    private int nicheId;
    private int startTime;
    private String title;
    /**
     * The false initializers match Java's default, so an entry built with the implicit constructor
     * reports no resource and no update until told otherwise.
     */
    private boolean isHasResourceUpdate = false;
    private boolean isHasResource = false;

    public int getCountDown() {
        return countDown;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getImageName() {
        return imageName;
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

    public boolean isHasResource() {
        return isHasResource;
    }

    public boolean isHasResourceUpdate() {
        return isHasResourceUpdate;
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

    /**
     * Writes field isHasResource. The accessor names drop the field's "is" prefix, so JavaBeans
     * introspection sees a property called hasResource, and likewise hasResourceUpdate below.
     */
    public void setHasResource(boolean hasResource) {
        isHasResource = hasResource;
    }

    public void setHasResourceUpdate(boolean hasResourceUpdate) {
        isHasResourceUpdate = hasResourceUpdate;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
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
