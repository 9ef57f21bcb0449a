/*
 * A click removes the photo at the position fixed when the tile was bound, redraws the grid and
 * passes that same index to the delete listener when one is set.
 */
package tg;

import android.view.View;

import com.renvovia.order.cancel.application.view.PhotoUploadView;

/**
 * Takes the photo at this position out of the grid and tells the form.
 */
public final class DeletePhotoClickListener implements View.OnClickListener {
    public final PhotoUploadView.PhotoAdapter host;
    public final int position;

    public DeletePhotoClickListener(PhotoUploadView.PhotoAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PhotoUploadView owner = host.getOwner();
        // The list may have shrunk since binding; a stale position past its end makes the click do
        // nothing instead of throwing.
        if (position < owner.photos.size()) {
            owner.photos.remove(position);
            host.notifyDataSetChanged();
            if (owner.deleteListener != null) {
                owner.deleteListener.onDelete(position);
            }
        }
    }
}
