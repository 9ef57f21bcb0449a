package com.renvovia.business.body.details;

import java.io.Serializable;

/**
 * Ties a color of the goods to the picture (DetailsGoodsImage.picId) shown for it.
 */
public class DetailsSkuColorImageBean implements Serializable {
    private String colorId;
    private int picId;

    public String getColorId() {
        return this.colorId;
    }

    public int getPicId() {
        return this.picId;
    }
}
