/*
 * Binds one review row per CommentInfoResponseBody: the nickname, star rating, text, SKU and date
 * line, up to three thumbnails, the translation panel and the divider. Which translation panel
 * shows depends on item.isOpenStatus(). The click listeners receive the item together with the
 * row's views, so the toggle classes can flip that state and the visible panels. Row views are
 * recycled, so every branch sets visibility explicitly rather than relying on the layout's
 * defaults.
 */
package com.renvovia.details.reviews;

import util.ListUtils;
import util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.CommentImageResponseBody;
import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import comments.ExpandToggleListener;
import comments.ImageClickHandler;
import comments.ImageClickListener;
import comments.ReplyToggleListener;

import java.util.ArrayList;
import java.util.List;

import adapter.AdapterBridge;

import per.wsj.library.AndRatingBar;

public class DetailsCommentAdapter extends BaseQuickAdapter<CommentInfoResponseBody, BaseViewHolder> {

    public AdapterBridge.AdapterItemListener itemClickListener;


    /**
     * The given list becomes the adapter's backing data for details_rv_item_reviews rows.
     */
    public DetailsCommentAdapter(ArrayList list) {
       super(R.layout.details_rv_item_reviews, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommentInfoResponseBody item) {

        TextView nickNameTv = holder.getView(R.id.tv_nick_name);
        AndRatingBar ratingBar = holder.getView(R.id.rating_bar);
        TextView contentTv = holder.getView(R.id.tv_Review);
        TextView skuDateTv = holder.getView(R.id.tv_sku_date);
        LinearLayout layout_picture_container = holder.getView(R.id.layout_picture_container);
        ThmGoodsImgCard iv1 = holder.getView(R.id.iv_1);
        ThmGoodsImgCard iv2 = holder.getView(R.id.iv_2);
        ThmGoodsImgCard iv3 = holder.getView(R.id.iv_3);
        View view_divider = holder.getView(R.id.view_divider);
        LinearLayout layout_translate_before = holder.getView(R.id.layout_translate_before);
        RelativeLayout layout_translate_after = holder.getView(R.id.layout_translate_after);
        ImageView iv_translate_flag = holder.getView(R.id.iv_translate_flag);
        TextView tv_translate_content = holder.getView(R.id.tv_translate_content);
        LinearLayout layout_translate_flag_container = holder.getView(R.id.layout_translate_flag_container);
        TextView tv_translate_flag = holder.getView(R.id.tv_translate_flag);

        // Both panels are set in each branch because a recycled holder may carry the opposite
        // state from an earlier item.
        if(item.isOpenStatus()){
            layout_translate_after.setVisibility(View.VISIBLE);
            layout_translate_before.setVisibility(View.GONE);
            // The translated text is set only while the panel is open. A closed row keeps whatever
            // text its recycled view held, but that view is hidden.
            tv_translate_content.setText(item.getTranslateText());
        } else {
            layout_translate_after.setVisibility(View.GONE);
            layout_translate_before.setVisibility(View.VISIBLE);
        }

        // The flag icon's listener receives the item and both panels, so a tap on it can switch
        // panels without rebinding the row.
        iv_translate_flag.setOnClickListener(new ImageClickListener(item, layout_translate_after, layout_translate_before));

        layout_translate_before.setOnClickListener( new ReplyToggleListener(this, holder, layout_translate_before, layout_translate_after, tv_translate_content, tv_translate_flag, item));
        layout_translate_flag_container.setOnClickListener(new ExpandToggleListener(this, holder, tv_translate_content, tv_translate_flag, item));
        ratingBar.setRating(item.getProductScore());
        nickNameTv.setText(item.getNickName());
        contentTv.setText(item.getContents());
        // The SKU value and publish date are joined with two spaces, for example "Red  2 days
        // ago".
        skuDateTv.setText(StringUtils.format("%s  %s", item.getSkuValue(), item.getPublishDate()));
        // All three cards are reset first so a recycled row does not show images left over from an
        // earlier item. INVISIBLE rather than GONE keeps the three slots the same width.
        iv1.setVisibility(View.INVISIBLE);
        iv2.setVisibility(View.INVISIBLE);
        iv3.setVisibility(View.INVISIBLE);
        if (!ListUtils.isEmpty(item.getImageList())) {
            layout_picture_container.setVisibility(View.VISIBLE);
            // Images past the third are never bound. With five images, indexes 0 to 2 fill iv1 to
            // iv3 and the loop breaks. With two images, iv3 stays INVISIBLE.
            for (int i = 0; i < item.getImageList().size(); i++) {
                CommentImageResponseBody image = item.getImageList().get(i);
                if (i == 0) {
                    bindImageCard(iv1, image.getImageUrl(), i, item.getImageList());
                } else if (i == 1) {
                    bindImageCard(iv2, image.getImageUrl(), i, item.getImageList());
                } else if (i == 2) {
                    bindImageCard(iv3, image.getImageUrl(), i, item.getImageList());
                    break;
                }
            }
        } else {
            layout_picture_container.setVisibility(View.GONE);
        }

        // Hides the divider for items flagged as last, so the final row has no trailing line.
        if(item.isLastPosition()){
            view_divider.setVisibility(View.GONE);
        }else {
            view_divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A card whose url is empty stays invisible and gets no new click listener. Otherwise the card
     * loads the url and, on tap, hands ImageClickHandler every url in the item along with this
     * card's index.
     */
    public final void bindImageCard(ThmGoodsImgCard imageCard, String url, int position,List<CommentImageResponseBody> itemList) {
        if (StringUtils.isEmpty(url)) {
            imageCard.setVisibility(View.INVISIBLE);
            return;
        }
        imageCard.setVisibility(View.VISIBLE);
        imageCard.loadImage(url, null);
       // The url list covers all of the item's images, not just the three shown. For example, with
       // five images, tapping iv2 passes position 1 and all five urls.
       ArrayList<String> urlList =new  ArrayList<>();
        for(CommentImageResponseBody body :itemList ){
            urlList.add(body.getImageUrl());
        }
        imageCard.setOnClickListener(new ImageClickHandler(this, urlList, position));
    }
}
