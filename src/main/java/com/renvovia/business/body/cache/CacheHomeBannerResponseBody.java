/*
 * Holds a single banner image list, which is null until setBannerList is called; the getter
 * returns the stored reference, not a copy.
 */
package com.renvovia.business.body.cache;

import com.renvovia.business.body.common.ImageCommonBody;

import java.util.List;

public class CacheHomeBannerResponseBody {

    private List<ImageCommonBody> bannerList;

    public List<ImageCommonBody> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<ImageCommonBody> bannerList) {
        this.bannerList = bannerList;
    }
}
