package androidx.camera.core.impl;

import com.renvovia.business.widget.sku.SkuItemLayoutView;
import com.renvovia.business.widget.sku.SkuSelectScrollView;

/**
 * The app's forwarding listener that the shrinker put under a CameraX name: a SKU row's clicks go
 * on to the listeners the page set on the SKU scroll view. Kind 6: a size recommendation or size
 * guide tap; kind 7: the oversize button.
 */
public final class SkuRowClickForwarder implements SkuItemLayoutView.OnRecommendTextViewClickListener, SkuItemLayoutView.OnOversizeButtonClickListener {
    private final SkuSelectScrollView scrollView;
    private final int kind;

    public SkuRowClickForwarder(SkuSelectScrollView scrollView, int kind) {
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void onRecommendClick(String buttonUrl, String info, String trackingKey) {
        if (scrollView.recommendTextViewClickListener != null) {
            scrollView.recommendTextViewClickListener.onRecommendClick(buttonUrl, info, trackingKey);
        }
    }

    @Override
    public void onOversizeButtonClick(int selectSkuId, int selectSkuTypeId, int selectSkuPropsId) {
        if (scrollView.oversizeButtonClickListener != null) {
            scrollView.oversizeButtonClickListener.onOversizeButtonClick(selectSkuId, selectSkuTypeId, selectSkuPropsId);
        }
    }
}
