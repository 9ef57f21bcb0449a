/*
 * LiveData observer for the my-reviews reward banner: a banner with an image URL is shown and
 * loaded, and anything else hides the banner view.
 */
package ordercallback;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsMyActivity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.order.ReviewsMyTopBannerResponseBody;

/**
 * Shows the reviews reward banner above the tabs, or hides it when there is none.
 */
public final class TopBannerObserver implements Observer<ReviewsMyTopBannerResponseBody> {
    public final OrderReviewsMyActivity host;
    public final int kind;

    public TopBannerObserver(OrderReviewsMyActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(ReviewsMyTopBannerResponseBody banner) {
        // Hidden when the banner is null, has no image, or the image URL is null or empty, since
        // TextUtils.isEmpty covers both.
        if (banner == null || banner.getImage() == null || TextUtils.isEmpty(banner.getImage().getImageUrl())) {
            host.binding.banner.setVisibility(View.GONE);
            return;
        }
        // The view is set visible again each time, because an earlier value may have hidden it.
        host.binding.banner.setVisibility(View.VISIBLE);
        host.binding.banner.loadImage(banner.getImage().getImageUrl(), null);
    }
}
