/*
 * Handles a tap on one review photo: it logs a REVIEWS click, then launches PreviewImageActivity
 * with a one-item list holding that photo's URL and a start position of 0.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.tracking.TrackingReporter;

import com.renvovia.business.body.details.ReviewsTopImageResponseBody;
import com.renvovia.details.xulong.adapter.ReviewsTopImageAdapter;
import com.renvovia.details.xulong.view.PreviewImageActivity;

import java.util.ArrayList;

/** A review photo above the reviews is reported and opens in the photo preview. */
public final class ReviewsTopImageClickListener implements View.OnClickListener {
    public final ReviewsTopImageAdapter adapter;
    public final ReviewsTopImageResponseBody info;

    public ReviewsTopImageClickListener(ReviewsTopImageAdapter adapter, ReviewsTopImageResponseBody info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The label joins the review's bz id with the adapter's type: bz id "42" and type 1 give
        // "detail/picReviews:42:1".
        TrackingReporter.INSTANCE.trackClick("REVIEWS", "detail/picReviews:" + info.getBzId() + ":" + adapter.type);
        // Only this one image is passed, so position 0 always points at it; the preview receives
        // no other photos.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(info.getImageUrl());
        Intent intent = new Intent(view.getContext(), PreviewImageActivity.class);
        intent.putStringArrayListExtra("image_preview_list_data", urls);
        intent.putExtra("image_preview_position", 0);
        view.getContext().startActivity(intent);
    }
}
