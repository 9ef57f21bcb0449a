package com.renvovia.business.body.details;

import java.io.Serializable;

/**
 * Size recommendation texts of a goods: the size-guide entry (text, colours), the recommended
 * size with its link and an extra line, and whether the animated size picture shows and how many
 * seconds it then stays silent. goodsId is set by the caller to the goods it asked for.
 */
public class GetRecommendResponseBody implements Serializable {
    private int goodsId;
    private TextInfo sizeGuideInfo;
    private TextInfo recommendInfo;
    private TextInfo recommendExtraInfo;
    private boolean showDynamicPic;
    private long dynamicPicSilenceTime;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public TextInfo getSizeGuideInfo() {
        return sizeGuideInfo;
    }

    public TextInfo getRecommendInfo() {
        return recommendInfo;
    }

    public TextInfo getRecommendExtraInfo() {
        return recommendExtraInfo;
    }

    public boolean isShowDynamicPic() {
        return showDynamicPic;
    }

    public long getDynamicPicSilenceTime() {
        return dynamicPicSilenceTime;
    }

    public static class TextInfo implements Serializable {
        private String text;
        private String textColor;
        private String borderColor;
        private String url;

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public String getUrl() {
            return url;
        }
    }
}
