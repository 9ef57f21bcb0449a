/*
 * Holds one selected sku entry (its id, count and unit price) and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order (int, int, float). CREATOR is the static factory the framework calls to
 * rebuild single instances and arrays.
 */
package com.renvovia.business.body;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuSelectCountBean implements Parcelable {

    private int skuId;
    private int skuCnt;
    private float unitPrice;

    public SkuSelectCountBean() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.skuId);
        dest.writeInt(this.skuCnt);
        dest.writeFloat(this.unitPrice);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: skuId, skuCnt, unitPrice. Swapping the
     * two int reads would silently exchange id and count rather than fail.
     */
    public SkuSelectCountBean(Parcel in) {
        this.skuId = in.readInt();
        this.skuCnt = in.readInt();
        this.unitPrice = in.readFloat();
    }

    public static final Parcelable.Creator<SkuSelectCountBean> CREATOR = new Parcelable.Creator<SkuSelectCountBean>() {
        @Override
        public SkuSelectCountBean createFromParcel(Parcel source) {
            return new SkuSelectCountBean(source);
        }

        @Override
        public SkuSelectCountBean[] newArray(int size) {
            return new SkuSelectCountBean[size];
        }
    };

    public int getSkuCnt() {
        return skuCnt;
    }

    public void setSkuCnt(int skuCnt) {
        this.skuCnt = skuCnt;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }
}
