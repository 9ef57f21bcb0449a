package com.google.android.exoplayer2.ui;

import android.view.View;

import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * The app's click listener that the shrinker put under an ExoPlayer UI name (kind 2): a tap on the
 * size guide animation hides it and opens the size guide, like a tap on the guide's text.
 */
public final class SizeGuideAnimationClickListener implements View.OnClickListener {
    private final SkuItemLayoutView itemLayoutView;
    private final int kind;

    public SizeGuideAnimationClickListener(SkuItemLayoutView itemLayoutView, int kind) {
        this.itemLayoutView = itemLayoutView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        itemLayoutView.hideDynamicPic(false);
        SizeGuideClickListener.openSizeGuide(itemLayoutView);
    }
}
