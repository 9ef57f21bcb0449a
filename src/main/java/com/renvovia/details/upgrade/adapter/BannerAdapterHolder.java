/*
 * Wraps a TopBannerAdapter so it can be passed wherever a BannerAdapterListener is expected.
 */
package com.renvovia.details.upgrade.adapter;

import banner.BannerAdapterListener;

public final class BannerAdapterHolder implements BannerAdapterListener {
    public final TopBannerAdapter adapter;

    public BannerAdapterHolder(TopBannerAdapter adapter) {
        this.adapter = adapter;
    }

}
