/*
 * Carries one progress snapshot of a download: total size, bytes read so far and a tag. It can be
 * passed on as either Serializable or Parcelable. ProgressSource builds a new snapshot on every
 * read and posts it through EventBus.
 */
package com.renvovia.common.net.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : 描述文件下载进度的实体类。
 * </pre>
 */


public class DownLoadStateBean implements Serializable, Parcelable {
    /**
     * Total size in bytes, taken from the body's content length; OkHttp reports -1 when that is
     * unknown.
     */
    long total;
    long bytesLoaded;

    String tag;

    /**
     * Leaves tag null.
     */
    public DownLoadStateBean(long total, long bytesLoaded) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }

    public DownLoadStateBean(long total, long bytesLoaded, String tag) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (total, bytesLoaded, tag);
     * changing one order without the other mixes up the values.
     */
    public DownLoadStateBean(Parcel in) {
        total = in.readLong();
        bytesLoaded = in.readLong();
        tag = in.readString();
    }

    /**
     * Parcelable requires this static creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel in) {
            return new DownLoadStateBean(in);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            return new DownLoadStateBean[size];
        }
    };

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeLong(bytesLoaded);
        dest.writeString(tag);
    }
}
