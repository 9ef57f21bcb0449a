package mh;

import android.view.View;

import com.renvovia.order.reviews.view.UploadImageView;

/**
 * A tap on an empty image slot asks the row's listener to pick an image for it.
 */
public final class PickImageClickListener implements View.OnClickListener {
    public final UploadImageView uploadView;
    public final View slot;

    public PickImageClickListener(UploadImageView uploadView, View slot) {
        this.uploadView = uploadView;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        if (uploadView.uploadListener != null) {
            uploadView.uploadListener.onImageAction(uploadView, slot);
        }
    }
}
