/*
 * Toggles the comment's text in place; the comment item keeps both texts, so no request is needed.
 */
package comments;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.CommentInfoResponseBody;

import com.renvovia.details.reviews.DetailsCommentAdapter;

/** The translation's flag row switches the shown text between the translation and the comment as written. */
public final class ExpandToggleListener implements View.OnClickListener {
    public final DetailsCommentAdapter adapter;
    public final BaseViewHolder holder;
    public final TextView contentText;
    public final TextView flagText;
    public final CommentInfoResponseBody item;

    public ExpandToggleListener(DetailsCommentAdapter adapter, BaseViewHolder holder, TextView contentText,
                                TextView flagText, CommentInfoResponseBody item) {
        this.adapter = adapter;
        this.holder = holder;
        this.contentText = contentText;
        this.flagText = flagText;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String translation = item.getTranslateText();
        // contentEquals compares characters, so it still matches when getText returns a styled
        // CharSequence instead of a String.
        boolean showingTranslation = translation != null && translation.contentEquals(contentText.getText());
        // Example: with translation "Great" shown, a click shows the written comment, and the next
        // click shows "Great" again.
        contentText.setText(showingTranslation ? item.getContents() : translation);
    }
}
