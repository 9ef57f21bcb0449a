package com.google.android.exoplayer2.ui;

import android.view.View;

import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * The app's click listener that the shrinker put under an ExoPlayer UI name (kind 3): the close
 * button of the size guide animation hides it and starts its silence time.
 */
public final class SizeGuideAnimationCloseListener implements View.OnClickListener {
    private final SkuItemLayoutView itemLayoutView;
    private final int kind;

    public SizeGuideAnimationCloseListener(SkuItemLayoutView itemLayoutView, int kind) {
        this.itemLayoutView = itemLayoutView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        itemLayoutView.hideDynamicPic(true);
    }
}
