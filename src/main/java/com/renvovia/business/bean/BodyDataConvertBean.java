/*
 * Converts server response bodies into the beans that list pages and goods cards display. The
 * goods converters fill the caller's headBean in place and return it. They rebuild its color list
 * from the response's image list and decide which color is selected. They also set the selected
 * size and, for single-column layouts, whether the selected image should be loaded as a thumbnail.
 */
package com.renvovia.business.bean;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.business.bean.list.ProductCategoryBean;
import com.renvovia.business.body.list.GetActionListBasicInfoResponseBody;
import com.renvovia.business.body.list.GetCategoryListBasicInfoResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody;

import util.StringUtils;


import java.util.ArrayList;
import java.util.List;
import io.grpc.CollectionUtils;

public class BodyDataConvertBean {
    public static final int PAGE_SIZE_RECOMMEND = 20;

    /** The activity list page's bean from its basic info: the filter groups the page offers. */
    public static ActionListBean convertActionListBean(@NonNull GetActionListBasicInfoResponseBody body) {
        ActionListBean bean = new ActionListBean();
        bean.setFilterList(body.getScreenList());
        return bean;
    }

    /**
     * The category list page's bean from its basic info: the category, its name as the page title
     * and the filter groups; parentId is the second-level category the page was opened with.
     */
    public static ProductCategoryBean convertProductCategoryBean(@NonNull GetCategoryListBasicInfoResponseBody body, int parentId) {
        ProductCategoryBean bean = new ProductCategoryBean();
        bean.setFrontCategoryFirstId(body.getFrontCategoryId());
        bean.setPageTitle(body.getFrontCategoryName());
        bean.setFilterList(body.getScreenList());
        bean.setParentId(parentId);
        return bean;
    }

    /**
     * The list variant takes a column count. It runs the two-argument converter, then stamps
     * columnSize on each color and on the item; the two-argument converter sets no column size
     * itself.
     */
    public static GoodsItemBean convertGoodsItemBean(@NonNull GoodsItemResponseBody data,@NonNull GoodsItemBean headBean, int columnSize) {
        GoodsItemBean goodsItemBean = convertGoodsItemBean(data, headBean);
        if (!CollectionUtils.isEmpty(goodsItemBean.getColorBeanList())) {
            for (GoodsItemBean.ColorBean colorBean : goodsItemBean.getColorBeanList()) {
                colorBean.setColumnSize(columnSize);
            }
        }
        // headBean is the same object that was just returned, so this reads the selection made by
        // the converter.
        GoodsItemBean.ColorBean colorSelectBean = headBean.getColorSelectBean();
        if (colorSelectBean != null && !StringUtils.isEmpty(colorSelectBean.getColorGoodsImageUrl())) {
            // needThumbSize is only ever set to true here and never cleared. For example,
            // columnSize 2 leaves it as it was, and columnSize 1 with moduleIndex 3 sets it only
            // when the remote flag is on.
            if (columnSize == 1 && (headBean.getModuleIndex() == 0 || com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("feed_image_switch_thumb_all_enabled"))) {
                // 单列时，首个模块或远程开关开启才请求缩略图
                colorSelectBean.setNeedThumbSize(true);
            }
        }
        goodsItemBean.setColumnSize(columnSize);


        return goodsItemBean;
    }

    /**
     * Recommendation variant: it reads the recommend response's fields and also sets column size
     * and the video/image type per color.
     */
    public static GoodsItemBean convertRecommendGoodsItemBean(@NonNull RecommendGoodsItemResponseBody goodsResponseBean,
                                                              @NonNull GoodsItemBean headBean, int columnSize){
        headBean.setGoodsId(goodsResponseBean.getGoodsId());
        headBean.setGoodsType(goodsResponseBean.getActiveType());
        // The card's sale price comes from the promote price, and its original price comes from
        // the response's sale price.
        headBean.setSalePrice(goodsResponseBean.getPromotePrice());
        headBean.setSalePriceText(goodsResponseBean.getPromotePriceText());
        headBean.setPriceIcon(goodsResponseBean.getPriceIcon());
        headBean.setSkcMainImg(goodsResponseBean.getSkcMainImg());
        headBean.setOriginalPrice(goodsResponseBean.getSalePrice());
        headBean.setOriginalPriceText(goodsResponseBean.getSalePriceText());
        headBean.setFastDelivery(goodsResponseBean.getFastDelivery());
        headBean.setGoodsName(goodsResponseBean.getGoodsName());
        // Only a positive value sets the text, e.g. 30 gives "30%". Otherwise any earlier ratio on
        // headBean stays.
        if(goodsResponseBean.getDiscountValue()>0){
            headBean.setDiscountRatio(goodsResponseBean.getDiscountValue() + "%");
        }
        headBean.setCurrentStorage(goodsResponseBean.getCurrentStorage());
        headBean.setAddWishList(goodsResponseBean.isWish());
        headBean.setItemTrack(goodsResponseBean.getItemTrack());
        headBean.setTagList(goodsResponseBean.getTagList());
        headBean.setColumnSize(columnSize);
        // -1 means no image carried a size; when several do, the last positive sizeId wins.
        int sizeSelectId = -1;
        List<GoodsItemBean.ColorBean> colorBeanList = new ArrayList<>();
        // A fresh list replaces any earlier one, so colors never pile up across conversions.
        headBean.setColorBeanList(colorBeanList);
        if(!CollectionUtils.isEmpty(goodsResponseBean.getImageList())) {
            for(int i=0;i<goodsResponseBean.getImageList().size();i++){
                RecommendGoodsItemResponseBody.ImageListBean imageListBean = goodsResponseBean.getImageList().get(i);
                GoodsItemBean.ColorBean colorBean = new GoodsItemBean.ColorBean();
                colorBeanList.add(colorBean);
                colorBean.setPosition(i);
                colorBean.setColorId(imageListBean.getColorId());
                colorBean.setColorName(imageListBean.getColor());
                colorBean.setColorGoodsImageUrl(imageListBean.getGoodsThumb());
                colorBean.setColorGoodsImageId(imageListBean.getPicId());
                colorBean.setColorImageUrl(imageListBean.getColorPic());
                colorBean.setMainColorId(imageListBean.getMainColorId());
                colorBean.setItemTrack(imageListBean.getItemTrack());
                colorBean.setColumnSize(headBean.getColumnSize());
                // Type 1 marks a video entry, matched by the exact string "video"; every other
                // value is 0.
                colorBean.setType("video".equals(imageListBean.getType())? 1: 0);
                colorBean.setVideoThumbUrl(imageListBean.getVideoThumb());
                // Each selected image overwrites the selection, so if several are marked, the last
                // one wins.
                if(imageListBean.getSelect()){
                    colorBean.setChecked(true);
                    headBean.setColorSelectBean(colorBean);
                }
                if(imageListBean.getSizeId()>0){
                    sizeSelectId = imageListBean.getSizeId();
                }
            }
        }
        if (!CollectionUtils.isEmpty(colorBeanList)) {
            // With no marked image, the first color is checked. A selection already on headBean
            // before the call counts as one and is kept.
            if (headBean.getColorSelectBean() == null) {
                colorBeanList.get(0).setChecked(true);
                headBean.setColorSelectBean(colorBeanList.get(0));
            }
        } else {
            // An empty image list still leaves a non-null selection, so callers can read the
            // selected color without a null check.
            headBean.setColorSelectBean(new GoodsItemBean.ColorBean());
        }
        GoodsItemBean.ColorBean colorSelectBean = headBean.getColorSelectBean();
        if (colorSelectBean != null && !StringUtils.isEmpty(colorSelectBean.getColorGoodsImageUrl())) {
            if (columnSize == 1 && (headBean.getModuleIndex() == 0 || com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("feed_image_switch_thumb_all_enabled"))) {
                // 单列时，首个模块或远程开关开启才请求缩略图
                colorSelectBean.setNeedThumbSize(true);
            }
        }
        headBean.setSizeSelectId(sizeSelectId);
        return headBean;
    }


    /**
     * Basic converter: it copies price, name, tracking, jump and sold-out data, and builds the
     * color list as the recommend variant does, but without column size or media type.
     */
    public static GoodsItemBean convertGoodsItemBean(@NonNull GoodsItemResponseBody goodsResponseBean, @NonNull GoodsItemBean headBean){
        headBean.setGoodsId(goodsResponseBean.getGoodsId());
        headBean.setGoodsType(goodsResponseBean.getActiveType());
        headBean.setSalePrice(goodsResponseBean.getMinPromotePrice());
        headBean.setSalePriceText(goodsResponseBean.getMinPromotePriceText());
        headBean.setOriginalPrice(goodsResponseBean.getMinSalesPrice());
        headBean.setOriginalPriceText(goodsResponseBean.getMinSalesPriceText());
        headBean.setPriceIcon(goodsResponseBean.getPriceIcon());
        headBean.setFastDelivery(goodsResponseBean.getFastDelivery());
        headBean.setGoodsName(goodsResponseBean.getGoodsName());
        headBean.setItemTrack(goodsResponseBean.getItemTrack());
        headBean.setJumpUrl(goodsResponseBean.getJumpUrl());
        headBean.setSoldOutMaskUrl(goodsResponseBean.getSoldOutMask());
        // As in the recommend variant, 0 or less leaves discountRatio unchanged.
        if(goodsResponseBean.getDiscountValue()>0){
            headBean.setDiscountRatio(goodsResponseBean.getDiscountValue() + "%");
        }
        headBean.setCurrentStorage(goodsResponseBean.getCurrentStorage());
        headBean.setAddWishList(goodsResponseBean.isAddWish());
        // Any non-zero vendibility value marks the item sold out.
        headBean.setSoldOut(goodsResponseBean.isVendibility() !=0);
        headBean.setTagList(goodsResponseBean.getTagList());
        int sizeSelectId = -1;
        List<GoodsItemBean.ColorBean> colorBeanList = new ArrayList<>();
        headBean.setColorBeanList(colorBeanList);
        if(!CollectionUtils.isEmpty(goodsResponseBean.getImageList())) {
            for(int i=0;i<goodsResponseBean.getImageList().size();i++){
                GoodsItemResponseBody.ImageListBean imageListBean = goodsResponseBean.getImageList().get(i);
                GoodsItemBean.ColorBean colorBean = new GoodsItemBean.ColorBean();
                colorBeanList.add(colorBean);
                colorBean.setPosition(i);
                colorBean.setColorId(imageListBean.getColorId());
                colorBean.setColorName(imageListBean.getColor());
                colorBean.setColorGoodsImageUrl(imageListBean.getGoodsThumb());
                colorBean.setColorGoodsImageId(imageListBean.getPicId());
                colorBean.setColorImageUrl(imageListBean.getColorPic());
                colorBean.setMainColorId(imageListBean.getMainColorId());
                colorBean.setItemTrack(imageListBean.getItemTrack());
                // The last image marked selected wins, as above.
                if(imageListBean.getSelect()){
                    colorBean.setChecked(true);
                    headBean.setColorSelectBean(colorBean);
                }
                // The last positive sizeId wins; -1 remains when there is none.
                if(imageListBean.getSizeId()>0){
                    sizeSelectId = imageListBean.getSizeId();
                }
            }
        }
        if (!CollectionUtils.isEmpty(colorBeanList)) {
            // Falls back to the first color only when headBean holds no selection at all.
            if (headBean.getColorSelectBean() == null) {
                colorBeanList.get(0).setChecked(true);
                headBean.setColorSelectBean(colorBeanList.get(0));
            }
        } else {
            // No images gives an empty ColorBean as the selection rather than null.
            headBean.setColorSelectBean(new GoodsItemBean.ColorBean());
        }
        headBean.setSizeSelectId(sizeSelectId);
        return headBean;
    }

    /**
     * 根据列数返回tag最大宽度
     */
    private static int getTagMaxWidth(int columnSize) {
        // Integer division: if AppHelpers.screenWidth() returned 1080 and columnSize were 2, this gives 270;
        // columnSize 0 throws ArithmeticException.
        return AppHelpers.screenWidth() / (columnSize * 2);
    }


}
