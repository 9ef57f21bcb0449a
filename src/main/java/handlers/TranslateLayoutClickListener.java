/*
 * Handles a tap on a review's translate row. A cached translation is shown at once; otherwise the
 * hosting activity's view model is asked to translate the comment into the device language, and
 * its callback caches the text on the item before showing it. show() is the one place that marks
 * the item open and swaps the row for the translated block.
 */
package handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.CommentInfoResponseBody;

import java.util.Locale;

import com.renvovia.details.reviews.ReviewsDetailActivity;
import com.renvovia.details.reviews.ReviewsDetailAdapter;

/**
 * "Translate" under a review: the review is translated into the app's language (once; later taps
 * reuse the text) and the translation shows in place of the row.
 */
public final class TranslateLayoutClickListener implements View.OnClickListener {
    public final ReviewsDetailAdapter adapter;
    public final BaseViewHolder holder;
    public final LinearLayout translateLayout;
    public final RelativeLayout translatedLayout;
    public final TextView translatedText;
    public final TextView translateFlag;
    public final CommentInfoResponseBody item;

    public TranslateLayoutClickListener(ReviewsDetailAdapter adapter, BaseViewHolder holder, LinearLayout translateLayout,
                                        RelativeLayout translatedLayout, TextView translatedText, TextView translateFlag,
                                        CommentInfoResponseBody item) {
        this.adapter = adapter;
        this.holder = holder;
        this.translateLayout = translateLayout;
        this.translatedLayout = translatedLayout;
        this.translatedText = translatedText;
        this.translateFlag = translateFlag;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The cache is reused only when both the flag and the text are set; a flagged item with
        // null text is translated again.
        if (item.isTranslated() && item.getTranslateText() != null) {
            show(item.getTranslateText());
            return;
        }
        // The view's context is cast straight to ReviewsDetailActivity, so a context that is any
        // other type, a wrapper included, fails the cast.
        ReviewsDetailActivity activity = (ReviewsDetailActivity) view.getContext();
        // The item id is sent as a string and the language as a code from Locale.getDefault(), for
        // example "en".
        activity.viewModel.translateComment(String.valueOf(item.getId()), Locale.getDefault().getLanguage(), text -> {
            // The text is cached and the flag set before show(), so the next tap takes the early
            // return above.
            item.setTranslateText(text);
            item.setTranslated(true);
            show(text);
        });
    }

    private void show(String text) {
        // The item is marked open here, together with the visibility swap below.
        item.setOpenStatus(true);
        translatedText.setText(text);
        translateLayout.setVisibility(View.GONE);
        translatedLayout.setVisibility(View.VISIBLE);
    }
}
