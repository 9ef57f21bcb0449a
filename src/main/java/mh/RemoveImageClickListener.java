/*
 * A tap on this listener's view makes the upload view remove the image item of the slot it was
 * built with.
 */
package mh;

import android.view.View;

import com.renvovia.order.reviews.view.UploadImageView;

/**
 * Takes an uploaded image out of the review again.
 */
public final class RemoveImageClickListener implements View.OnClickListener {
    public final UploadImageView uploadView;
    public final View slot;

    public RemoveImageClickListener(UploadImageView uploadView, View slot) {
        this.uploadView = uploadView;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        // The slot given at construction is removed, not the tapped view.
        uploadView.removeImageItem(slot);
    }
}
