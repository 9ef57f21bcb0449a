/*
 * Tapping the add tile makes the grid's owning upload view hand itself to its upload listener,
 * which starts the photo pick; with no listener set, the tap does nothing.
 */
package tg;

import android.view.View;

import com.renvovia.order.cancel.application.view.PhotoUploadView;

/**
 * The add tile asks the form to pick a photo.
 */
public final class AddPhotoClickListener implements View.OnClickListener {
    public final PhotoUploadView.PhotoAdapter host;
    public final int kind;

    public AddPhotoClickListener(PhotoUploadView.PhotoAdapter host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PhotoUploadView owner = host.getOwner();
        if (owner.uploadListener != null) {
            owner.uploadListener.onUpload(owner);
        }
    }
}
