/*
 * Undoes the translation on this row; the flag is stored on the item as well as the views.
 */
package comments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renvovia.business.body.details.CommentInfoResponseBody;

/** The translated comment's flag closes the translation: the comment shows as written again. */
public final class ImageClickListener implements View.OnClickListener {
    public final CommentInfoResponseBody item;
    public final RelativeLayout translatedLayout;
    public final LinearLayout originalLayout;

    public ImageClickListener(CommentInfoResponseBody item, RelativeLayout translatedLayout, LinearLayout originalLayout) {
        this.item = item;
        this.translatedLayout = translatedLayout;
        this.originalLayout = originalLayout;
    }

    @Override
    public void onClick(View view) {
        // Kept on the item so the row shows the written comment again if it is rebound later.
        item.setOpenStatus(false);
        translatedLayout.setVisibility(View.GONE);
        // The two layouts swap, so only one version of the comment is visible at a time.
        originalLayout.setVisibility(View.VISIBLE);
    }
}
