/*
 * Serializable bean for one SKU attribute row of a goods, identified by skuTypeId, which
 * SkuViewMainBean reads as 1 for colour and 2 for size. It holds the row's attribute values, the
 * currently selected value and size-guide data: a link, a chart flag, two recommendation responses
 * and an oversize category jump. SkuViewMainBean scans a list of these rows to decide whether
 * colour or size can be chosen.
 */
package com.renvovia.business.bean.sku;

import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.body.details.GoodsMainDataResponseBody;
import com.renvovia.business.body.details.SizeRecommendResponseBody;

import java.io.Serializable;
import java.util.List;

public class SkuItemBean implements Serializable {

    private int goodsId;
    private int skuTypeId;
    private String skuName;
    private String sizeGuideLinkUrl;
    private boolean showSizeChart;
    /**
     * May be null or empty; SkuViewMainBean.hasSkuType treats either case as this row's type being
     * absent.
     */
    private List<SkuItemAttributeBean> skuItemAttributes;
    /**
     * Stored apart from each attribute's own checked flag. The setter does not touch
     * skuItemAttributes, so callers keep the two in step themselves.
     */
    private SkuItemAttributeBean mSelectSkuItemAttributeBean;
    /**
     * Serializing this bean also serializes these response bodies and the jump info, so their
     * types must be Serializable whenever they are non-null. Each may be null, and each is set
     * independently.
     */
    private GetRecommendResponseBody sizeGuideRecommend;
    private SizeRecommendResponseBody sizeRecommendNew;
    private GoodsMainDataResponseBody.JumpInfoBean recommendOversizeGoodsCategoryInfo;

    public int getGoodsId() {
        return goodsId;
    }

    public SkuItemAttributeBean getSelectSkuItemAttributeBean() {
        return mSelectSkuItemAttributeBean;
    }

    public String getSizeGuideLinkUrl() {
        return sizeGuideLinkUrl;
    }

    public GetRecommendResponseBody getSizeGuideRecommend() {
        return sizeGuideRecommend;
    }

    public SizeRecommendResponseBody getSizeRecommendNew() {
        return sizeRecommendNew;
    }

    public List<SkuItemAttributeBean> getSkuItemAttributes() {
        return skuItemAttributes;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuTypeId() {
        return skuTypeId;
    }

    public boolean isShowSizeChart() {
        return showSizeChart;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setSelectSkuItemAttributeBean(SkuItemAttributeBean selectSkuItemAttributeBean) {
        this.mSelectSkuItemAttributeBean = selectSkuItemAttributeBean;
    }

    public void setShowSizeChart(boolean showSizeChart) {
        this.showSizeChart = showSizeChart;
    }

    public void setSizeGuideLinkUrl(String sizeGuideLinkUrl) {
        this.sizeGuideLinkUrl = sizeGuideLinkUrl;
    }

    public void setSizeGuideRecommend(GetRecommendResponseBody sizeGuideRecommend) {
        this.sizeGuideRecommend = sizeGuideRecommend;
    }

    public void setSizeRecommendNew(SizeRecommendResponseBody sizeRecommendNew) {
        this.sizeRecommendNew = sizeRecommendNew;
    }

    public void setSkuItemAttributes(List<SkuItemAttributeBean> skuItemAttributes) {
        this.skuItemAttributes = skuItemAttributes;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuTypeId(int skuTypeId) {
        this.skuTypeId = skuTypeId;
    }

    public GoodsMainDataResponseBody.JumpInfoBean getRecommendOversizeGoodsCategoryInfo() {
        return recommendOversizeGoodsCategoryInfo;
    }

    public void setRecommendOversizeGoodsCategoryInfo(GoodsMainDataResponseBody.JumpInfoBean recommendOversizeGoodsCategoryInfo) {
        this.recommendOversizeGoodsCategoryInfo = recommendOversizeGoodsCategoryInfo;
    }
}
