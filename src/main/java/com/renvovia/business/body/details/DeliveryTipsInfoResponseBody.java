/*
 * Describes one delivery tip as a serializable bean with no logic: text, icon and link strings, a
 * nullable policy id, display flags, a list of plain tip strings and a list of styled text
 * segments. Each setter stores the given reference as is, so a list passed in stays shared with
 * the caller.
 */
package com.renvovia.business.body.details;

import java.io.Serializable;
import java.util.List;

public class DeliveryTipsInfoResponseBody implements Serializable {

    /**
     * Fixed stream version; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 5502992439350872834L;
    private String content;
    private boolean contentShowFlag;
    private String iconUrl;
    private String linkUrl;
    /**
     * Boxed, so unlike the int flags it can be null when no value was set.
     */
    private Integer policyId;
    /**
     * Both display flags are ints, not booleans like contentShowFlag, and read 0 until set.
     */
    private int showTipsFlag;
    private int showViewFlag;
    /**
     * Serializing this object also writes each element of this list, which is why the nested bean
     * is Serializable too.
     */
    private List<SplitContentsBean> splitContents;
    private String subContent;
    private String tag;
    private List<String> tipsContent;

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Integer getPolicyId() {
        return policyId;
    }

    public int getShowTipsFlag() {
        return showTipsFlag;
    }

    public int getShowViewFlag() {
        return showViewFlag;
    }

    public List<SplitContentsBean> getSplitContents() {
        return splitContents;
    }

    public String getSubContent() {
        return subContent;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getTipsContent() {
        return tipsContent;
    }

    public boolean isContentShowFlag() {
        return contentShowFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentShowFlag(boolean contentShowFlag) {
        this.contentShowFlag = contentShowFlag;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPolicyId(Integer policyId) {
        this.policyId = policyId;
    }

    public void setShowTipsFlag(int showTipsFlag) {
        this.showTipsFlag = showTipsFlag;
    }

    public void setShowViewFlag(int showViewFlag) {
        this.showViewFlag = showViewFlag;
    }

    public void setSplitContents(List<SplitContentsBean> splitContents) {
        this.splitContents = splitContents;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTipsContent(List<String> tipsContent) {
        this.tipsContent = tipsContent;
    }

    /**
     * Element type for splitContents; it declares no serialVersionUID, so the JVM computes one
     * from its structure and any field change alters it.
     */
    public static class SplitContentsBean implements Serializable {
        private boolean bold;
        private String color;
        private String content;

        public String getColor() {
            return color;
        }

        public String getContent() {
            return content;
        }

        public boolean isBold() {
            return bold;
        }

        public void setBold(boolean bold) {
            this.bold = bold;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
