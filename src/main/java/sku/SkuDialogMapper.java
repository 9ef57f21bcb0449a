/*
 * Converts a SKU info response into the bean tree that a SKU dialog reads: a SkuDialogBean holding
 * a SkuViewMainBean with image, price, promotion and VIP fields, one SkuItemBean per option with
 * its attribute values, and one SkuGroupBean per SKU. The header fields are filled first. The
 * method returns early, without item or group lists, when either options or SKUs are empty. The
 * discount text built on the main bean is copied into every group, so it must be set before the
 * SKU loop runs.
 */
package sku;

import android.text.TextUtils;

import com.google.android.play.core.assetpacks.AppTextHelpers;
import com.renvovia.android.infrastructure.component.biz.sku.data.SkuDialogBean;
import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.bean.sku.SkuItemBean;
import com.renvovia.business.bean.sku.SkuViewMainBean;
import com.renvovia.business.body.list.SkuInfoResponseBody;

import util.StringUtils;


import java.util.ArrayList;
import java.util.List;
import io.grpc.CollectionUtils;

public abstract class SkuDialogMapper {

    /**
     * pageType is stored unchanged. responseBody must be non-null, because its getters are called
     * without any check.
     */
    public static SkuDialogBean buildSkuDialog(SkuInfoResponseBody responseBody,
                                               int pageType) {
        SkuDialogBean skuDialog = new SkuDialogBean();
        skuDialog.setPageType(pageType);
        skuDialog.setImageListData(responseBody.getImages());

        SkuViewMainBean skuViewMain = new SkuViewMainBean();
        skuDialog.setSkuViewData(skuViewMain);
        skuViewMain.setImageUrl(responseBody.getGoodsThumb());
        skuViewMain.setGoodsId(responseBody.getGoodsId());
        // The goods type is always the literal "c" here, whatever the response contains.
        skuViewMain.setGoodsType("c");
        skuViewMain.setLimitTips(responseBody.getFlashLimitTitle());

        skuViewMain.setSalePrice(responseBody.getMinPromotePrice());
        skuViewMain.setSalePriceText(responseBody.getPromotePriceText());
        skuViewMain.setOriginalPrice(responseBody.getMinSalesPrice());
        skuViewMain.setOriginalPriceText(responseBody.getSalesPriceText());

        skuViewMain.setPriceMrpText(responseBody.getPriceMrpText());
        skuViewMain.setPriceTaxText(responseBody.getPriceTaxText());
        skuViewMain.setPromotion(responseBody.isPromotion());
        skuViewMain.setTagList(responseBody.getTagList());
        skuViewMain.setPromotionId(responseBody.getPromoteId());
        // Falls back to the second promotion id field when getPromoteId gives null or an empty
        // string.
        if (TextUtils.isEmpty(skuViewMain.getPromotionId())) {
            skuViewMain.setPromotionId(responseBody.getPromotionId());
        }
        skuViewMain.setFlashBanner(responseBody.getFlashBanner());
        skuViewMain.setColorConfig(responseBody.getColorConfig());



        // A positive discount is formatted with the printf-style pattern "-%s%%", so 20 gives
        // "-20%". Zero or a negative value leaves the discount text unset.
        if (responseBody.getDiscountValue() > 0) {
            skuViewMain.setDiscountValue(StringUtils.format("-%s%%", responseBody.getDiscountValue()));
        }


        skuViewMain.setVipPrice(responseBody.isVipPrice());
        skuViewMain.setVipGuide(responseBody.isVipGuide());
        skuViewMain.setJoinText(responseBody.getJoinText());
        skuViewMain.setVipPriceText(responseBody.getVipPriceText());
        skuViewMain.setPriceIcon(responseBody.getPriceIcon());
        skuViewMain.setPriceIconTip(responseBody.getTooltip());
        skuViewMain.setTableTypeBeanList(responseBody.getSizeChartBOS());

        //sku属性对象赋值
        if (CollectionUtils.isEmpty(responseBody.getOptions())
                || CollectionUtils.isEmpty(responseBody.getSkus())) return skuDialog;

        // Reached only when both options and SKUs are non-empty; otherwise the dialog is returned
        // without item or group lists.
        List<SkuItemBean> skuItemBeanList = new ArrayList<>();
        List<SkuGroupBean> skuGroupBeanList = new ArrayList<>();
        skuViewMain.setSkuItemBeanList(skuItemBeanList);
        skuViewMain.setSkuGroupBeanList(skuGroupBeanList);
        // Each option becomes one SkuItemBean, and every item gets the response's size-guide URL
        // and goods id.
        for (SkuInfoResponseBody.OptionsBean option : responseBody.getOptions()) {
            SkuItemBean skuItemBean = new SkuItemBean();
            skuItemBeanList.add(skuItemBean);
            skuItemBean.setSkuTypeId(option.getKeyId());
            skuItemBean.setSkuName(option.getKeyName());
            skuItemBean.setSizeGuideLinkUrl(responseBody.getSizeGuideUrl());
            skuItemBean.setGoodsId(responseBody.getGoodsId());
            // Only options with keyId 2 also carry the size-chart flag and the size
            // recommendation.
            if (option.getKeyId() == 2) {
                skuItemBean.setShowSizeChart(option.isIsSizeChart());
                skuItemBean.setSizeRecommendNew(responseBody.getSizeRecommend());
            }
            // An option with no values gets no attribute list from this method.
            if (!CollectionUtils.isEmpty(option.getValues())) {
                List<SkuItemAttributeBean> skuItemAttributeBeanList = new ArrayList<>();
                skuItemBean.setSkuItemAttributes(skuItemAttributeBeanList);
                for (SkuInfoResponseBody.OptionsBean.ValuesBean optionItem : option.getValues()) {
                    SkuItemAttributeBean skuItemAttributeBean = new SkuItemAttributeBean();
                    skuItemAttributeBean.setAvailable(optionItem.isAvailable());
                    skuItemAttributeBean.setSkuKeyId(optionItem.getKeyId());
                    skuItemAttributeBean.setSkuValueId(optionItem.getValueId());
                    skuItemAttributeBean.setSkuValue(optionItem.getValue());
                    skuItemAttributeBean.setValueEn(optionItem.getValueEn());
                    // The type name is read back from the item set above, so it equals the
                    // option's keyName.
                    skuItemAttributeBean.setSkuTypeName(skuItemBean.getSkuName());
                    skuItemAttributeBean.setColorImageUrl(optionItem.getColorPic());
                    skuItemAttributeBean.setPicId(optionItem.getPicId());
                    skuItemAttributeBean.setThumbImageUrl(optionItem.getThumb());
                    // keyId 为 1 且只有一个可选值时默认选中
                    if (option.getKeyId() == 1 && option.getValues().size() == 1) {
                        skuItemAttributeBean.setChecked(true);
                        skuItemBean.setSelectSkuItemAttributeBean(skuItemAttributeBean);
                    }
                    skuItemAttributeBeanList.add(skuItemAttributeBean);
                }
            }
        }

        // Each SKU becomes one SkuGroupBean, in the order the response gives them.
        for (SkuInfoResponseBody.SkusBean skusBean : responseBody.getSkus()) {
            SkuGroupBean skuGroupBean = new SkuGroupBean();
            skuGroupBeanList.add(skuGroupBean);
            skuGroupBean.setOriginalPriceText(skusBean.getSalesPriceText());
            skuGroupBean.setSalePriceText(skusBean.getPromotePriceText());
            skuGroupBean.setVipPriceText(skusBean.getVipPriceText());

            // Prices arrive as strings. Only strings that AppTextHelpers.isInt accepts are parsed;
            // any other string leaves the group's price unset instead of throwing.
            if (AppTextHelpers.isInt(skusBean.getPromotePrice())) {
                skuGroupBean.setSalePrice(Integer.parseInt(skusBean.getPromotePrice()));
            }

            if (AppTextHelpers.isInt(skusBean.getSalesPrice())) {
                skuGroupBean.setOriginalPrice(Integer.parseInt(skusBean.getSalesPrice()));
            }
            // Copies the discount text from the main bean, which was set above only when the
            // discount was positive.
            if (!TextUtils.isEmpty(skuViewMain.getDiscountValue())) {
                skuGroupBean.setDiscountValue(skuViewMain.getDiscountValue());
            }
            skuGroupBean.setSkuGroupId(skusBean.getId());
            skuGroupBean.setSkuGroupValueId(skusBean.getValueId());
            skuGroupBean.setGoodsId(responseBody.getGoodsId());
            skuGroupBean.setSkuGroupName(skusBean.getValue());
            skuGroupBean.setStock(skusBean.getIsInStock());
            // A SKU is available only when both flags equal 1. The raw stock value is stored
            // separately, so a group can report stock yet still be unavailable when it is not on
            // sale.
            if (skusBean.getIsInStock() == 1 && skusBean.getIsOnSale() == 1) {
                skuGroupBean.setAvailable(true);
            } else {
                skuGroupBean.setAvailable(false);
            }
        }
        return skuDialog;
    }
}
