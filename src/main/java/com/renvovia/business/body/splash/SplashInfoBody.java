/*
 * Flat splash record holding an image name and URL, a link, a start and end time and a countdown.
 * It implements Serializable and every field is an int or a String, so Java serialization can
 * write an instance as it stands. Getters and setters store and return values without checks.
 */
package com.renvovia.business.body.splash;

import java.io.Serializable;

public class SplashInfoBody implements Serializable {

    /**
     * Named countDownTime here, while SplashInfoEntry and the splash ResourcesBean call their
     * countdown field countDown.
     */
    private int countDownTime;
    private int endTime;
    private String imageName;
    private String imageUrl;
    private String link;
    private int startTime;

    public int getCountDownTime() {
        return countDownTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
