/*
 * Closes a review's translation. The item's open flag is cleared, the translated block is hidden,
 * and the translate row comes back only when translation was allowed at the time this listener was
 * built.
 */
package handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovia.business.body.details.CommentInfoResponseBody;

/**
 * The translated review's icon closes the translation; the "translate" row comes back only where
 * the remote config lets reviews be translated.
 */
public final class TranslateClickListener implements View.OnClickListener {
    public final CommentInfoResponseBody item;
    public final RelativeLayout translatedLayout;
    public final boolean translateEnabled;
    public final LinearLayout translateLayout;

    public TranslateClickListener(CommentInfoResponseBody item, RelativeLayout translatedLayout, boolean translateEnabled,
                                  LinearLayout translateLayout) {
        this.item = item;
        this.translatedLayout = translatedLayout;
        this.translateEnabled = translateEnabled;
        this.translateLayout = translateLayout;
    }

    @Override
    public void onClick(View view) {
        // The item itself records that the translation is closed, alongside the views changed
        // below.
        item.setOpenStatus(false);
        translatedLayout.setVisibility(View.GONE);
        // translateEnabled is fixed when the listener is created, so a later config change only
        // applies to listeners built after it.
        translateLayout.setVisibility(translateEnabled ? View.VISIBLE : View.GONE);
    }
}
