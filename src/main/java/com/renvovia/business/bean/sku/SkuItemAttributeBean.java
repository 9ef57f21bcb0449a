/*
 * One selectable value of a SKU attribute (key id, value id, names, image URLs, picture id), with
 * an availability flag and a checked state. It implements Android's Checkable, so a checkable view
 * or adapter can drive mChecked through isChecked, setChecked and toggle. Both flags start false,
 * and neither setter changes the other flag.
 */
package com.renvovia.business.bean.sku;

import android.widget.Checkable;

import java.io.Serializable;

public class SkuItemAttributeBean implements Checkable, Serializable {

    private int skuKeyId;
    private int skuValueId;
    private int picId;
    private String skuTypeName;
    private String colorImageUrl;
    private String thumbImageUrl;
    private String skuValue;
    private String valueEn;
    /**
     * Not transient, so the checked state travels with the bean when it is serialized and is
     * restored with it.
     */
    private boolean mChecked;
    /**
     * Independent of mChecked: nothing here prevents an unavailable value from being checked.
     */
    private boolean available;

    public String getColorImageUrl() {
        return colorImageUrl;
    }

    public int getPicId() {
        return picId;
    }

    public int getSkuKeyId() {
        return skuKeyId;
    }

    public String getSkuTypeName() {
        return skuTypeName;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public int getSkuValueId() {
        return skuValueId;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public String getValueEn() {
        return valueEn;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    public void setColorImageUrl(String colorImageUrl) {
        this.colorImageUrl = colorImageUrl;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setSkuKeyId(int skuKeyId) {
        this.skuKeyId = skuKeyId;
    }

    public void setSkuTypeName(String skuTypeName) {
        this.skuTypeName = skuTypeName;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setSkuValueId(int skuValueId) {
        this.skuValueId = skuValueId;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setValueEn(String valueEn) {
        this.valueEn = valueEn;
    }

    /**
     * Goes through setChecked instead of writing the field, so any behaviour added to setChecked
     * also applies on toggle.
     */
    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
