package com.google.android.exoplayer2.ui;

import android.text.TextUtils;
import android.view.View;

import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * The app's click listener that the shrinker put under an ExoPlayer UI name (kind 1): a tap on a
 * size row's size guide hands the guide's link (the recommendation's own link when it has one,
 * else the row's size guide link), its text and the row's tracking key to the recommend listener.
 */
public final class SizeGuideClickListener implements View.OnClickListener {
    private final SkuItemLayoutView itemLayoutView;
    private final int kind;

    public SizeGuideClickListener(SkuItemLayoutView itemLayoutView, int kind) {
        this.itemLayoutView = itemLayoutView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        openSizeGuide(itemLayoutView);
    }

    public static void openSizeGuide(SkuItemLayoutView itemLayoutView) {
        if (itemLayoutView.recommendTextClickListener == null || itemLayoutView.skuItemBean == null) {
            return;
        }
        GetRecommendResponseBody recommend = itemLayoutView.skuItemBean.getSizeGuideRecommend();
        GetRecommendResponseBody.TextInfo guide = recommend != null ? recommend.getSizeGuideInfo() : null;
        String url = guide != null && !TextUtils.isEmpty(guide.getUrl()) ? guide.getUrl() : itemLayoutView.skuItemBean.getSizeGuideLinkUrl();
        String text = itemLayoutView.sizeGuideText != null ? String.valueOf(itemLayoutView.sizeGuideText.getText()) : null;
        itemLayoutView.recommendTextClickListener.onRecommendClick(url, text, itemLayoutView.sizeGuideTrackingKey);
    }
}
