/*
 * Binds one editable review row per ordered item: cover, title, a rating bar, a comment field with
 * a length counter, and an image upload widget. On each bind the item's images are taken from the
 * row's upload widget, and the row's rating, text and focus listeners are replaced with new ones
 * built around the current item. The activity supplies the upload and comments-editing listeners
 * before data arrives.
 */
package com.renvovia.order.reviews.view;

import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import orderlistener.UploadImageChangeListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.ArrayList;

import reviewslistener.CommentFocusChangeListener;
import reviewslistener.CommentTextChangeListener;

import per.wsj.library.AndRatingBar;

import ordercallback.RatingChangeListener;

public class OrderReviewsAdapter extends BaseQuickAdapter<ReviewsSubmitDataRequestBody.CommentsBean, BaseViewHolder> {

    public String orderId;

    /**
     * Holds every distinct comment field seen while binding; recycled holders reuse the same view,
     * so the contains check keeps each field once.
     */
    public final ArrayList<EditTextSuper> eidtextList = new ArrayList<>();
    public OnCommentsEditingListener onCommentsEditingListener;
    public UploadImageView.UploadImageListener onUploadImageListener;

    public OrderReviewsAdapter(ArrayList<ReviewsSubmitDataRequestBody.CommentsBean> data) {
        super(R.layout.order_reviews_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ReviewsSubmitDataRequestBody.CommentsBean item) {
        // cover
        ThmGoodsImgCard skuCover = helper.getView(R.id.sku_card_cover);
        // title
        TextView tvTitle = helper.getView(R.id.tv_sku_title);
        // starlevel
        AndRatingBar andRatingBar = helper.getView(R.id.ratingbar);
        // comments
        LinearLayout llComment = helper.getView(R.id.ll_comment);
        EditTextSuper editTextSuper = helper.getView(R.id.et_comments);
        if (!eidtextList.contains(editTextSuper)) {
            eidtextList.add(editTextSuper);
        }
        TextView tvCommentEdittextLength = helper.getView(R.id.tv_edittext_length);
        // The counter restarts at 0 of 500 on each bind; the watcher attached below updates it
        // when the text changes.
        tvCommentEdittextLength.setText(tvCommentEdittextLength.getResources().getString(R.string.order_reviews_input_length, 0, 500));
        UploadImageView uploadImageView = helper.getView(R.id.uploadimageview);

        /*
         * set goods
         */
        item.setImages(uploadImageView.getUploadResultData());
        skuCover.loadImage(item.getGoodsImageUrl(), null);
        tvTitle.setText(item.getTitle());


        andRatingBar.setOnRatingChangeListener(new RatingChangeListener(item, 4));
        // A recycled row still carries the watcher for the item it showed before. That watcher is
        // stored as a tag under the field's own id and removed here; otherwise edits would also
        // reach the old item.
        Object oldCommentWatcher = editTextSuper.getTag(R.id.et_comments);
        if (oldCommentWatcher instanceof TextWatcher) {
            editTextSuper.removeTextChangedListener((TextWatcher) oldCommentWatcher);
        }
        CommentTextChangeListener commentWatcher = new CommentTextChangeListener(this, editTextSuper, tvCommentEdittextLength, item);
        editTextSuper.addTextChangedListener(commentWatcher);
        // Stored as a tag so the next bind of this holder can find the watcher and remove it.
        editTextSuper.setTag(R.id.et_comments, commentWatcher);
        editTextSuper.setCustomFocusChangeListener(new CommentFocusChangeListener(this,item,editTextSuper));
        uploadImageView.setOnUploadImageListener(new UploadImageChangeListener(this, 3));
    }

    public void setOnUploadImageListener(UploadImageView.UploadImageListener onUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener;
    }

    public void setOnCommentsEditingListener(OnCommentsEditingListener onCommentsEditingListener) {
        this.onCommentsEditingListener = onCommentsEditingListener;
    }

    /**
     * Set by the activity; the boolean reports whether a comment is being edited.
     */
    public interface OnCommentsEditingListener {
        void onCommentsEditing(boolean editing);
    }
}
