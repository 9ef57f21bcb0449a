/*
 * Stores each delivered list of translation languages in the review detail activity's
 * translateList field, replacing the previous one; nothing is drawn here.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.details.TranslateListResponseBody;

import java.util.List;

import com.renvovia.details.reviews.ReviewsDetailActivity;

/** The translation languages (kind 0) are kept by the review detail page. */
public final class TranslationLanguagesObserver implements Observer<List<TranslateListResponseBody>> {
    public final ReviewsDetailActivity activity;
    public final int kind;

    public TranslationLanguagesObserver(ReviewsDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<TranslateListResponseBody> languages) {
        // The list is kept as delivered, null included, so code that reads translateList has to
        // allow for null.
        activity.translateList = languages;
    }
}
