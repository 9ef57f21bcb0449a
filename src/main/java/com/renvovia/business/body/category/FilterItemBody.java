/*
 * Describes one option inside a filter menu and whether the user has selected it. Selection state
 * lives in one boolean that is read and written through the Checkable methods isChecked,
 * setChecked and toggle. clearSelectedStatus resets an option; when uniqueType is 8 it also nulls
 * the price range. FilterMenuBody uses uniqueType to decide which menu a cached option belongs to,
 * and uniqueOptionType to find the matching option in that menu. It is Serializable so the options
 * can be stored and passed as a whole. The remaining fields are plain values with getters and
 * setters.
 */
package com.renvovia.business.body.category;

import android.widget.Checkable;

import java.io.Serializable;

public class FilterItemBody implements Serializable, Checkable {
    private int type;
    private int id;
    private int keyId;
    private String name;
    //选中标识
    private boolean hasCheck;
    private String sortName;
    private int sortValue;
    /**
     * Compared with the owning menu's uniqueType in FilterMenuBody.resetMenuSelectStatus to pick
     * cached options for that menu; the value 8 marks options that carry a price range.
     */
    private int uniqueType;
    private int fastDelivery;
    //折扣范围
    private int discountBegin;
    private int discountEnd;
    private boolean isColor;
    private String imgKey;
    /**
     * Boxed so that null can mean "no bound", which clearSelectedStatus relies on.
     */
    private Integer priceBegin;
    private Integer priceEnd;
    private int promotionValue;
    /**
     * The key used to match a cached option to the option of the same kind inside a menu; the
     * first option with an equal value is the one restored.
     */
    private int uniqueOptionType;

    public int getDiscountBegin() {
        return discountBegin;
    }

    public int getDiscountEnd() {
        return discountEnd;
    }

    public int getFastDelivery() {
        return fastDelivery;
    }

    public int getId() {
        return id;
    }

    public String getImgKey() {
        return imgKey;
    }

    public int getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }

    public Integer getPriceBegin() {
        return priceBegin;
    }

    public Integer getPriceEnd() {
        return priceEnd;
    }

    public int getPromotionValue() {
        return promotionValue;
    }

    public String getSortName() {
        return sortName;
    }

    public int getSortValue() {
        return sortValue;
    }

    public int getType() {
        return type;
    }

    public int getUniqueOptionType() {
        return uniqueOptionType;
    }

    public int getUniqueType() {
        return uniqueType;
    }

    public boolean isColor() {
        return isColor;
    }

    @Override
    public boolean isChecked() {
        return hasCheck;
    }

    @Override
    public void setChecked(boolean checked) {
        hasCheck = checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked rather than flipping the field directly, so any change to
        // setChecked also applies here.
        setChecked(!hasCheck);
    }

    public void setColor(boolean color) {
        isColor = color;
    }

    public void setDiscountBegin(int discountBegin) {
        this.discountBegin = discountBegin;
    }

    public void setDiscountEnd(int discountEnd) {
        this.discountEnd = discountEnd;
    }

    public void setFastDelivery(int fastDelivery) {
        this.fastDelivery = fastDelivery;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceBegin(Integer priceBegin) {
        this.priceBegin = priceBegin;
    }

    public void setPriceEnd(Integer priceEnd) {
        this.priceEnd = priceEnd;
    }

    public void setPromotionValue(int promotionValue) {
        this.promotionValue = promotionValue;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setSortValue(int sortValue) {
        this.sortValue = sortValue;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueOptionType(int uniqueOptionType) {
        this.uniqueOptionType = uniqueOptionType;
    }

    public void setUniqueType(int uniqueType) {
        this.uniqueType = uniqueType;
    }

    /**
     * Always unchecks the option. Only options whose uniqueType is 8 also lose their price bounds;
     * other types keep whatever prices they hold.
     */
    public void clearSelectedStatus() {
        setChecked(false);
        if (uniqueType == 8) {
            //价格项
            setPriceBegin(null);
            setPriceEnd(null);
        }
    }
}
