/*
 * Carries an spuId, skuCnt and skuId as a Parcelable made of three int fields. The Parcel
 * constructor and readFromParcel both read spuId, skuCnt, skuId, matching the order writeToParcel
 * writes them. Any added field must go into all three methods at the same position.
 */
package com.renvovia.business.body;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuSelectCountBody implements Parcelable {

    private int spuId;
    private int skuCnt;
    private int skuId;

    public SkuSelectCountBody() {
    }

    /**
     * Refills an existing instance instead of creating a new one and overwrites all three fields.
     * It must start reading at the position where writeToParcel began writing this object.
     */
    public void readFromParcel(Parcel source) {
        this.spuId = source.readInt();
        this.skuCnt = source.readInt();
        this.skuId = source.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.spuId);
        dest.writeInt(this.skuCnt);
        dest.writeInt(this.skuId);
    }

    public SkuSelectCountBody(Parcel in) {
        this.spuId = in.readInt();
        this.skuCnt = in.readInt();
        this.skuId = in.readInt();
    }

    public static final Parcelable.Creator<SkuSelectCountBody> CREATOR = new Parcelable.Creator<SkuSelectCountBody>() {
        @Override
        public SkuSelectCountBody createFromParcel(Parcel source) {
            return new SkuSelectCountBody(source);
        }

        @Override
        public SkuSelectCountBody[] newArray(int size) {
            return new SkuSelectCountBody[size];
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

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }
}
