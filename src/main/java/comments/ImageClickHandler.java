/*
 * Starts PreviewImageActivity through the clicked view's context, so the adapter needs no activity
 * reference.
 */
package comments;

import android.content.Intent;
import android.view.View;

import com.renvovia.details.xulong.view.PreviewImageActivity;

import java.util.ArrayList;

import com.renvovia.details.reviews.DetailsCommentAdapter;

/** A comment's photo opens the photo preview at that photo, with all the comment's photos. */
public final class ImageClickHandler implements View.OnClickListener {
    public final DetailsCommentAdapter adapter;
    public final ArrayList<String> urls;
    /**
     * Index of the tapped photo within urls.
     */
    public final int position;

    public ImageClickHandler(DetailsCommentAdapter adapter, ArrayList<String> urls, int position) {
        this.adapter = adapter;
        this.urls = urls;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), PreviewImageActivity.class);
        // The preview reads the list and start index under these two extra keys, so they must
        // match what it expects.
        intent.putStringArrayListExtra("image_preview_list_data", urls);
        intent.putExtra("image_preview_position", position);
        view.getContext().startActivity(intent);
    }
}
