/*
 * Static helpers that pick a banner thumbnail URL or a banner index from a goods image list. They
 * match a selected colour id either directly against each image's colour id or through a list that
 * maps colours to picture ids. Each lookup falls back to the first image, or index 0, when nothing
 * matches. getDefaultBannerPosition looks for an image of pic type 4 first and only then defers to
 * getPicBannerPosition.
 */
package com.renvovia.business.bean.details;

import android.text.TextUtils;

import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.business.body.details.DetailsSkuColorImageBean;

import util.StringUtils;


import java.util.List;
import io.grpc.CollectionUtils;

public class GoodsDetailUtil {

    /**
     * Returns null for a null or empty list. With defId null or "-1" it returns the first
     * thumbnail. Otherwise it returns the first image whose colour id, as a string, equals defId:
     * defId "12" matches colorId 12.
     */
    public static String getPicBannerImageNew(String defId, List<DetailsGoodsImage> pics) {
        if (CollectionUtils.isEmpty(pics)) {
            return null;
        }
        String banner = pics.get(0).getPicThumb();
        if (defId == null || "-1".equals(defId)) {
            return banner;
        }

        for (DetailsGoodsImage vo : pics) {
            if (defId.equals(String.valueOf(vo.getColorId()))) {
                return vo.getPicThumb();
            }
        }
        return banner;
    }

    /**
     * Maps colorId to a picId through colorImageBeans, then finds the image with that picId. The
     * outer loop keeps going, so a later bean with the same colour overwrites an earlier match. An
     * empty result falls back to the first thumbnail whenever pics is non-empty.
     */
    public static String getPicBannerImage(String colorId, List<DetailsSkuColorImageBean> colorImageBeans, List<DetailsGoodsImage> pics) {
        String picBanner = null;
        if (!StringUtils.isEmpty(colorId)
            && !CollectionUtils.isEmpty(colorImageBeans)
            && !CollectionUtils.isEmpty(pics)) {
            for (DetailsSkuColorImageBean colorImageBean : colorImageBeans) {
                if (colorImageBean.getColorId().equals(colorId)) {
                    for (int i = 0; i < pics.size(); i++) {
                        if (pics.get(i).getPicId() == colorImageBean.getPicId()) {
                            picBanner = pics.get(i).getPicThumb();
                            break;
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(picBanner) && !CollectionUtils.isEmpty(pics)) {
            return pics.get(0).getPicThumb();
        }
        return picBanner;
    }

    /**
     * The first bean with the selected colour decides the result. If that bean's picId is not in
     * goodsImages, the answer is 0 rather than a match from a later bean.
     */
    public static int getPicBannerPosition(String selectColorId, List<DetailsSkuColorImageBean> colorImages, List<DetailsGoodsImage> goodsImages) {
        if (StringUtils.isEmpty(selectColorId)) {
            return 0;
        }
        if (!CollectionUtils.isEmpty(colorImages) && !CollectionUtils.isEmpty(goodsImages)) {
            for (DetailsSkuColorImageBean colorsBean : colorImages) {
                if (colorsBean.getColorId().equals(selectColorId)) {
                    for (int i = 0; i < goodsImages.size(); i++) {
                        if (goodsImages.get(i).getPicId() == colorsBean.getPicId()) {
                            return i;
                        }
                    }
                    // only the first bean with the selected color is considered
                    break;
                }
            }
        }
        return 0;
    }

    /**
     * goodsImages must be non-null, since it is iterated before any check. Pic types [1, 4, 4]
     * give 1.
     */
    public static int getDefaultBannerPosition(String selectColor, List<DetailsSkuColorImageBean> colorImages, List<DetailsGoodsImage> goodsImages) {
        for (int i = 0; i < goodsImages.size(); i++) {
            if (goodsImages.get(i).getPicType() == 4) {
                return i;
            }
        }
        return getPicBannerPosition(selectColor, colorImages, goodsImages);
    }

}
