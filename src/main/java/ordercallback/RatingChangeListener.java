/*
 * Rating bar listener tied to one comment row: every star change is rounded and stored as that
 * row's product score.
 */
package ordercallback;

import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;

import per.wsj.library.AndRatingBar;

/**
 * The stars the user gives become the row's product score.
 */
public final class RatingChangeListener implements AndRatingBar.OnRatingChangeListener {
    public final ReviewsSubmitDataRequestBody.CommentsBean item;
    public final int kind;

    public RatingChangeListener(ReviewsSubmitDataRequestBody.CommentsBean item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so changes made in code are stored too; rounding gives 3.5
        // stars as 4 and 2.4 as 2.
        item.setProductScore(Math.round(rating));
    }
}
