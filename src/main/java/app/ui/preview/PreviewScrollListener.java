/*
 * Keeps the image preview counter in step with scrolling: when the list settles, it writes the
 * last visible position and the image count into tvCount.
 */
package app.ui.preview;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.android.infrastructure.i18n.R;
import com.renvovia.details.databinding.DetailsImagePreviewActivityBinding;
import com.renvovia.details.xulong.view.PreviewImageActivity;

import java.util.ArrayList;
import java.util.List;

public final class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public final PreviewImageActivity activity;
    public final List images;

    public PreviewScrollListener(PreviewImageActivity previewImageActivity, ArrayList arrayList) {
        this.activity = previewImageActivity;
        this.images = arrayList;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        PreviewImageActivity previewImageActivity = activity;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the text updates once per settle rather
        // than on every scroll frame; a null binding skips the update.
        if (newState == 0 && previewImageActivity.binding != null) {
            // Adding 1 makes the position one-based; with no visible item,
            // findLastVisibleItemPosition gives -1, which is shown as 0.
            int findLastVisibleItemPosition = previewImageActivity.layoutManager.findLastVisibleItemPosition();
            ((DetailsImagePreviewActivityBinding) previewImageActivity.binding).tvCount.setText(previewImageActivity.getString(R.string.ubc_format_divide, Integer.valueOf(findLastVisibleItemPosition + 1), Integer.valueOf(this.images.size())));
        }
    }
}
