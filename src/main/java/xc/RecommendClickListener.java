/*
 * Forwards a tap on the recommendation box to the item layout's recommend text listener, with the
 * recommendation's url and text plus the layout's size guide tracking key.
 */
package xc;

import android.view.View;

import com.renvovia.business.body.details.GetRecommendResponseBody;
import com.renvovia.business.widget.sku.SkuItemLayoutView;

/**
 * A tap on the size recommendation box: hands its url and text to the recommend listener.
 */
public class RecommendClickListener implements View.OnClickListener {

    private final SkuItemLayoutView itemLayoutView;
    private final GetRecommendResponseBody recommendInfo;

    public RecommendClickListener(SkuItemLayoutView itemLayoutView, GetRecommendResponseBody recommendInfo) {
        this.itemLayoutView = itemLayoutView;
        this.recommendInfo = recommendInfo;
    }

    @Override
    public void onClick(View v) {
        GetRecommendResponseBody.TextInfo info = recommendInfo.getRecommendInfo();
        // Both the listener and the info are read at tap time, so a listener set after
        // construction still gets taps; while either is null the tap does nothing.
        if (itemLayoutView.recommendTextClickListener != null && info != null) {
            itemLayoutView.recommendTextClickListener.onRecommendClick(info.getUrl(), info.getText(), itemLayoutView.sizeGuideTrackingKey);
        }
    }
}
