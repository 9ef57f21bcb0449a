/*
 * Handles a tap on a comment's translate control. If the item already holds a translation, it is
 * shown at once. Otherwise the activity's view model fetches one for the device's language, and
 * the text is stored on the item. It is shown only if the holder still sits at the adapter
 * position it had when tapped. show() hides the original layout and reveals the translated one.
 */
package comments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.details.reviews.DetailsCommentActivity;

import java.util.Locale;

import com.renvovia.details.reviews.DetailsCommentAdapter;

/**
 * "Translate" under a comment: the comment is translated into the app's language (once; later
 * taps reuse the text) and the translation shows in place of the original.
 */
public final class ReplyToggleListener implements View.OnClickListener {
    public final DetailsCommentAdapter adapter;
    public final BaseViewHolder holder;
    public final LinearLayout originalLayout;
    public final RelativeLayout translatedLayout;
    public final TextView translatedText;
    public final TextView flagText;
    public final CommentInfoResponseBody item;

    public ReplyToggleListener(DetailsCommentAdapter adapter, BaseViewHolder holder, LinearLayout originalLayout,
                               RelativeLayout translatedLayout, TextView translatedText, TextView flagText,
                               CommentInfoResponseBody item) {
        this.adapter = adapter;
        this.holder = holder;
        this.originalLayout = originalLayout;
        this.translatedLayout = translatedLayout;
        this.translatedText = translatedText;
        this.flagText = flagText;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Both checks matter: an item flagged translated but with no text falls through to a new
        // request.
        if (item.isTranslated() && item.getTranslateText() != null) {
            show(item.getTranslateText());
            return;
        }
        DetailsCommentActivity activity = (DetailsCommentActivity) view.getContext();
        // Captured before the request, because the holder may be recycled for another row before
        // the callback runs.
        int position = holder.getAdapterPosition();
        activity.viewModel.translateComment(String.valueOf(item.getId()), Locale.getDefault().getLanguage(), text -> {
            // The item is updated even when its row has moved away, so a later tap on it takes the
            // cached branch above.
            item.setTranslateText(text);
            item.setTranslated(true);
            item.setOpenStatus(true);
            if (holder.getAdapterPosition() == position) {
                show(text);
            }
        });
    }

    private void show(String text) {
        item.setOpenStatus(true);
        translatedText.setText(text);
        originalLayout.setVisibility(View.GONE);
        translatedLayout.setVisibility(View.VISIBLE);
    }
}
