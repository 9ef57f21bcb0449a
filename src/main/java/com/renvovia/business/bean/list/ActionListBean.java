/*
 * Extends the list base bean with the activity page's banner, recommend and full-size flags,
 * background colour and tab list. It inherits Serializable, so these fields also take part in
 * serialization.
 */
package com.renvovia.business.bean.list;

import com.renvovia.business.body.list.BannerImageSingleBody;
import com.renvovia.business.body.list.OptionListBody;

import java.util.List;

public class ActionListBean extends ActionListBaseBean {

    private BannerImageSingleBody bannerImageSingleBody;

    private boolean isShowRecommend;
    private boolean isShowFullSize;//是否全尺码
    /**
     * Kept as a raw string; nothing here parses or validates it, so a bad colour value fails only
     * where it is used.
     */
    private String backgroundColor;//背景色
    /**
     * Uses the same option type as the base class's selected options, so tab entries and filter
     * selections share one model.
     */
    private List<OptionListBody> tabList;//tab列表

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public BannerImageSingleBody getBannerImageSingleBody() {
        return bannerImageSingleBody;
    }

    public List<OptionListBody> getTabList() {
        return tabList;
    }

    public boolean isShowFullSize() {
        return isShowFullSize;
    }

    public boolean isShowRecommend() {
        return isShowRecommend;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBannerImageSingleBody(BannerImageSingleBody bannerImageSingleBody) {
        this.bannerImageSingleBody = bannerImageSingleBody;
    }

    public void setShowFullSize(boolean showFullSize) {
        isShowFullSize = showFullSize;
    }

    public void setShowRecommend(boolean showRecommend) {
        isShowRecommend = showRecommend;
    }

    public void setTabList(List<OptionListBody> tabList) {
        this.tabList = tabList;
    }
}
