/*
 * Holds one product comment as a Serializable bean of plain fields with getters and setters and no
 * logic: author name and avatar, score, sku text, publish date, like count and flag, text contents
 * and an image list. It also carries translateText, originContents and the isTranslated,
 * isLastPosition and isOpenStatus flags, each changed only by its own setter.
 */
package com.renvovia.business.body.details;

import java.io.Serializable;
import java.util.List;

public class CommentInfoResponseBody implements Serializable {

    /**
     * Fixed serialVersionUID. Changing it makes Java deserialization of instances written under
     * the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4818608936461465503L;
    /**
     * id, likeCount and likeFlag are Integer, so they stay null when never set, and a caller
     * unboxing them to int then throws NullPointerException. productScore, by contrast, reads 0.0
     * when unset.
     */
    private Integer id;
    private String nickName;
    private float productScore;
    private String skuValue;
    private String publishDate;
    private Integer likeCount;
    private Integer likeFlag;
    private String avatarUrl;
    private String contents;

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * imageList is null until set. Serializing the comment also writes the list and every element,
     * so each element must be Serializable or writeObject throws NotSerializableException.
     */
    private List<CommentImageResponseBody> imageList;
    private String translateText;
    private boolean isTranslated;
    /**
     * The explicit false equals the default. None of the flags here is derived from other fields,
     * so each stays as the last setter call left it.
     */
    private boolean isLastPosition = false;
    private String originContents;
    private boolean isOpenStatus;

    public boolean isLastPosition() {
        return isLastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        isLastPosition = lastPosition;
    }

    public boolean isOpenStatus() {
        return isOpenStatus;
    }

    public void setOpenStatus(boolean openStatus) {
        isOpenStatus = openStatus;
    }

    public Integer getId() {
        return id;
    }

    public float getProductScore() {
        return productScore;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public Integer getLikeFlag() {
        return likeFlag;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContents() {
        return contents;
    }

    public List<CommentImageResponseBody> getImageList() {
        return imageList;
    }

    public boolean isTranslated() {
        return isTranslated;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getTranslateText() {
        return translateText;
    }

    public String getOriginContents() {
        return originContents;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProductScore(float productScore) {
        this.productScore = productScore;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeFlag(Integer likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setImageList(List<CommentImageResponseBody> imageList) {
        this.imageList = imageList;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public void setTranslated(boolean translated) {
        isTranslated = translated;
    }

    public void setOriginContents(String originContents) {
        this.originContents = originContents;
    }
}
