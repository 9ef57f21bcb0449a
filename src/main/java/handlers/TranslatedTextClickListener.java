/*
 * Switches the translated TextView between the cached translation and the original contents. It
 * tells which one is showing by comparing the view's current text with the stored translation.
 */
package handlers;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.CommentInfoResponseBody;

import com.renvovia.details.reviews.ReviewsDetailAdapter;

/** The translation's text row switches the shown text between the translation and the review as written. */
public final class TranslatedTextClickListener implements View.OnClickListener {
    public final ReviewsDetailAdapter adapter;
    public final BaseViewHolder holder;
    public final TextView translatedText;
    public final TextView translateText;
    public final CommentInfoResponseBody item;

    public TranslatedTextClickListener(ReviewsDetailAdapter adapter, BaseViewHolder holder, TextView translatedText,
                                       TextView translateText, CommentInfoResponseBody item) {
        this.adapter = adapter;
        this.holder = holder;
        this.translatedText = translatedText;
        this.translateText = translateText;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String translation = item.getTranslateText();
        // contentEquals compares characters with the CharSequence the view holds. Example: with
        // "Good fit" showing, a tap sets the contents, and the next tap sets "Good fit" again.
        boolean showingTranslation = translation != null && translation.contentEquals(translatedText.getText());
        // When the translation is null, showingTranslation is false and the view is set to null,
        // which TextView displays as empty.
        translatedText.setText(showingTranslation ? item.getContents() : translation);
    }
}
