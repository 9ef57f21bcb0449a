/*
 * Describes one goods picture as a Serializable bean: int ids for the picture, goods and color, a
 * type, a sort position and a show value, plus three strings poster, originalPic and picThumb. It
 * also carries an isForPreview flag that defaults to false and is set independently of the other
 * fields.
 */
package com.renvovia.business.body.details;

import java.io.Serializable;

public class DetailsGoodsImage implements Serializable {

    private static final long serialVersionUID = 6580319090531802738L;
    private int picId;
    private int goodsId;
    private int colorId;
    /**
     * picType, picSort and isShow are ints that default to 0 when absent, so an unset value reads
     * the same as an explicit 0.
     */
    private int picType;
    private String poster;
    private String originalPic;
    private String picThumb;
    private int picSort;
    private int isShow;

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getOriginalPic() {
        return originalPic;
    }

    public void setOriginalPic(String originalPic) {
        this.originalPic = originalPic;
    }

    public String getPicThumb() {
        return picThumb;
    }

    public void setPicThumb(String picThumb) {
        this.picThumb = picThumb;
    }

    public int getPicSort() {
        return picSort;
    }

    public void setPicSort(int picSort) {
        this.picSort = picSort;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Named int constants declared with the fields. No method in this class compares anything
     * against them.
     */
    public static final int VIEW_TYPE_VIDEO = 4;
    public static final int VIEW_TYPE_MATERIAL = 7;

    private boolean isForPreview = false;

    public boolean isForPreview() {
        return isForPreview;
    }

    public void setForPreview(boolean forPreview) {
        isForPreview = forPreview;
    }
}
