/*
 * Binds one read-only review row: cover, title, star rating from the product score, comment text,
 * and up to three review pictures. The size of the item's image list decides how many of the three
 * fixed image views are shown and loaded; the rest are hidden.
 */
package com.renvovia.order.reviews.view;

import util.ListUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.order.OrderCommentCheckMainDataResponseBody;
import com.renvovia.order.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.ArrayList;

import per.wsj.library.AndRatingBar;

import image.ImageLoader;

public class OrderReviewsCheckAdapter extends BaseQuickAdapter<OrderCommentCheckMainDataResponseBody.CommentsBean, BaseViewHolder> {

    public OrderReviewsCheckAdapter(ArrayList<OrderCommentCheckMainDataResponseBody.CommentsBean> data) {
        super(R.layout.order_reviews_check_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, OrderCommentCheckMainDataResponseBody.CommentsBean item) {
        // cover
        ThmGoodsImgCard skuCover = helper.getView(R.id.sku_card_cover);
        // pic1/2/3
        ImageView ivComment1 = helper.getView(R.id.iv_comment_1);
        ImageView ivComment2 = helper.getView(R.id.iv_comment_2);
        ImageView ivComment3 = helper.getView(R.id.iv_comment_3);
        // title
        TextView tvTitle = helper.getView(R.id.tv_sku_title);
        // starlevel
        AndRatingBar andRatingBar = helper.getView(R.id.ratingbar);
        // comments
        TextView tvCommentContent = helper.getView(R.id.tv_comment_content);

        /*
         * set goods
         */
        skuCover.loadImage(item.getImageUrl());
        tvTitle.setText(item.getTitle());
        // intValue drops the fractional part, so for example a score of 4.7 shows 4 stars.
        andRatingBar.setRating(item.getProductScore().intValue());
        tvCommentContent.setText(item.getContents());
        /*
         * set comments picture
         */
        if (ListUtils.isEmpty(item.getImageList())) {
            ivComment1.setVisibility(View.GONE);
            ivComment2.setVisibility(View.GONE);
            ivComment3.setVisibility(View.GONE);
        } else if (item.getImageList().size() == 1) {
            // With exactly one image, only the first view is shown and loaded.
            ivComment1.setVisibility(View.VISIBLE);
            ivComment2.setVisibility(View.GONE);
            ivComment3.setVisibility(View.GONE);
            ImageLoader.getInstance().display(ivComment1, item.getImageList().get(0).getImageUrl());
        } else if (item.getImageList().size() == 2) {
            ivComment1.setVisibility(View.VISIBLE);
            ivComment2.setVisibility(View.VISIBLE);
            ivComment3.setVisibility(View.GONE);
            ImageLoader.getInstance().display(ivComment1, item.getImageList().get(0).getImageUrl());
            ImageLoader.getInstance().display(ivComment2, item.getImageList().get(1).getImageUrl());
        } else {
            // Three or more images land here and only the first three are loaded; for example, a
            // list of five shows entries 0 to 2 and ignores the rest.
            ivComment1.setVisibility(View.VISIBLE);
            ivComment2.setVisibility(View.VISIBLE);
            ivComment3.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(ivComment1, item.getImageList().get(0).getImageUrl());
            ImageLoader.getInstance().display(ivComment2, item.getImageList().get(1).getImageUrl());
            ImageLoader.getInstance().display(ivComment3, item.getImageList().get(2).getImageUrl());
        }
    }
}
