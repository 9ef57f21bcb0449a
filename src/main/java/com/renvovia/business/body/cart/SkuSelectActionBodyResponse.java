/*
 * Holds one selected SKU of a product so that it can be passed between Android components as a
 * Parcelable. It carries ids, numeric prices, preformatted price strings, a cover image, a title,
 * a count, a sale flag and a list of SKU value strings. The Parcel constructor and writeToParcel
 * work as a pair: the constructor must read the fields in exactly the order writeToParcel writes
 * them. CREATOR is the entry point Android uses to rebuild instances from a Parcel. The plain
 * getters and setters expose every field without checks.
 */
package com.renvovia.business.body.cart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkuSelectActionBodyResponse implements Parcelable {
    private int spuId;
    private int skuId;
    private int childIndex;
    private float unitPrice;
    private int skuCnt;
    private String coverImage;
    private String title;
    private int catId;
    private int isOnSale;
    private String symbolUnitPrice;
    private String symbolDiscountPrice;
    private String symbolOriginalPrice;
    private float originalPrice;
    private List<String> skuValues;

    /**
     * Reads fields in the same order writeToParcel writes them, not in declaration order:
     * originalPrice comes right after isOnSale, before the three symbol strings. A new field must
     * go at the same position in both methods, or every later read returns the wrong value.
     */
    public SkuSelectActionBodyResponse(Parcel in) {
        spuId = in.readInt();
        skuId = in.readInt();
        childIndex = in.readInt();
        unitPrice = in.readFloat();
        skuCnt = in.readInt();
        coverImage = in.readString();
        title = in.readString();
        catId = in.readInt();
        isOnSale = in.readInt();
        originalPrice = in.readFloat();
        symbolUnitPrice = in.readString();
        symbolDiscountPrice = in.readString();
        symbolOriginalPrice = in.readString();
        // A list written as null by writeStringList comes back as null here, not as an empty list.
        skuValues = in.createStringArrayList();
    }

    /**
     * The flags argument is not used, because none of the fields are Parcelable objects that would
     * need it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(spuId);
        dest.writeInt(skuId);
        dest.writeInt(childIndex);
        dest.writeFloat(unitPrice);
        dest.writeInt(skuCnt);
        dest.writeString(coverImage);
        dest.writeString(title);
        dest.writeInt(catId);
        dest.writeInt(isOnSale);
        dest.writeFloat(originalPrice);
        dest.writeString(symbolUnitPrice);
        dest.writeString(symbolDiscountPrice);
        dest.writeString(symbolOriginalPrice);
        dest.writeStringList(skuValues);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCatId() {
        return catId;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public int getSkuCnt() {
        return skuCnt;
    }

    public int getSkuId() {
        return skuId;
    }

    public List<String> getSkuValues() {
        return skuValues;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSymbolDiscountPrice() {
        return symbolDiscountPrice;
    }

    public String getSymbolOriginalPrice() {
        return symbolOriginalPrice;
    }

    public String getSymbolUnitPrice() {
        return symbolUnitPrice;
    }

    public String getTitle() {
        return title;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSkuCnt(int skuCnt) {
        this.skuCnt = skuCnt;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuValues(List<String> skuValues) {
        this.skuValues = skuValues;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSymbolDiscountPrice(String symbolDiscountPrice) {
        this.symbolDiscountPrice = symbolDiscountPrice;
    }

    public void setSymbolOriginalPrice(String symbolOriginalPrice) {
        this.symbolOriginalPrice = symbolOriginalPrice;
    }

    public void setSymbolUnitPrice(String symbolUnitPrice) {
        this.symbolUnitPrice = symbolUnitPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparcelling, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<SkuSelectActionBodyResponse> CREATOR = new Creator<SkuSelectActionBodyResponse>() {
        @Override
        public SkuSelectActionBodyResponse createFromParcel(Parcel in) {
            return new SkuSelectActionBodyResponse(in);
        }

        @Override
        public SkuSelectActionBodyResponse[] newArray(int size) {
            // The array is returned with every slot null; the framework fills it.
            return new SkuSelectActionBodyResponse[size];
        }
    };
}
