/*
 * Binds each review row on the details screen: translation state, rating, author, SKU and date,
 * like state, and a swipeable image pager. The pager's height follows the first image's shape, and
 * a progress bar tracks the current page. Click handling goes to listener objects that are rebuilt
 * on every bind from this adapter, the holder, the views and the review bean, so a recycled row
 * never keeps the handlers of an earlier review. A set of review ids kept by the adapter makes
 * sure the show event for each review is reported only once.
 */
package com.renvovia.details.reviews;

import util.ListUtils;
import util.DensityUtils;
import util.StringUtils;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.details.CommentImageResponseBody;
import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.details.R;

import app.tracking.TrackingReporter;

import handlers.PicPageChangeListener;
import handlers.TranslateClickListener;
import handlers.TranslateLayoutClickListener;
import handlers.TranslatedTextClickListener;

import java.util.ArrayList;

import adapter.AdapterBridge;

import per.wsj.library.AndRatingBar;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ReviewsDetailAdapter extends BaseQuickAdapter<CommentInfoResponseBody, BaseViewHolder> {

    /**
     * Assigned by the activity after construction; convert does not read it.
     */
    public ReviewsImageListener imageClickListener;
    /**
     * Product the reviews belong to; it is appended to each tracking key.
     */
    public int productId;
    /**
     * Review ids whose show event was already reported. It lives as long as the adapter, so a row
     * scrolled back into view is not reported again.
     */
    public SparseArray<Boolean> loggedIds;

    /**
     * Assigned by the activity after construction; convert does not read it.
     */
    public AdapterBridge.AdapterItemListener itemClickListener;

    public ReviewsDetailAdapter(ArrayList<CommentInfoResponseBody> data, int productId) {
        super(R.layout.details_reviews_detail_item_layout, data);
        this.productId = productId;
        loggedIds = new SparseArray<>();
    }


    @Override
    public final void convert(@NonNull BaseViewHolder holder, CommentInfoResponseBody reviewsDetailBean) {
        TextView nameTv = holder.getView(R.id.tvReviewsName);
        TextView skuTv = holder.getView(R.id.tvSkuSize);
        AndRatingBar ratingBar = holder.getView(R.id.ratingBar);
        TextView contentsTv = holder.getView(R.id.tvReviewsContents);
        LinearLayout likeLayout = holder.getView(R.id.llLike);
        ImageView likeIv = holder.getView(R.id.ivLike);
        TextView likeCountTv = holder.getView(R.id.tvLikeCount);
        ViewPager2 vPagerImages = holder.getView(R.id.vPagerImages);
        ProgressBar mProgressBar = holder.getView(R.id.progress);
        LinearLayout llTranslate = holder.getView(R.id.llTranslate);
        RelativeLayout rlTranslated = holder.getView(R.id.rlTranslated);
        ImageView ivTranslate = holder.getView(R.id.ivTranslate);
        TextView tvTranslated = holder.getView(R.id.tvTranslated);
        LinearLayout rlTranslatedText = holder.getView(R.id.rlTranslatedText);
        TextView tvTranslateText = holder.getView(R.id.tvTranslateText);

        // Read from remote config on every bind; when it is true, an untranslated review offers
        // the translate entry.
        boolean reviewTranslate = FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_app_reviewPage_Type");
        // An opened translation takes priority: the translated block shows the stored text and the
        // translate entry is hidden, whatever the remote flag says.
        if (reviewsDetailBean.isOpenStatus()) {
            rlTranslated.setVisibility(View.VISIBLE);
            llTranslate.setVisibility(View.GONE);
            tvTranslated.setText(reviewsDetailBean.getTranslateText());
        } else {
            rlTranslated.setVisibility(View.GONE);
            if (reviewTranslate) {
                llTranslate.setVisibility(LinearLayout.VISIBLE);
            } else {
                llTranslate.setVisibility(LinearLayout.GONE);
            }
        }

        // The handlers are replaced on every bind because the row views are reused across reviews.
        ivTranslate.setOnClickListener(new TranslateClickListener(reviewsDetailBean, rlTranslated, reviewTranslate, llTranslate));
        llTranslate.setOnClickListener(new TranslateLayoutClickListener(this, holder, llTranslate, rlTranslated, tvTranslated, tvTranslateText, reviewsDetailBean));
        rlTranslatedText.setOnClickListener(new TranslatedTextClickListener(this, holder, tvTranslated, tvTranslateText, reviewsDetailBean));

        ratingBar.setRating(reviewsDetailBean.getProductScore());
        nameTv.setText(reviewsDetailBean.getNickName());
        contentsTv.setText(reviewsDetailBean.getContents());
        // The SKU value and the publish date are joined by two spaces; for example, "Red / M" and
        // "D1" give "Red / M  D1".
        String skuPublishDate = StringUtils.format("%s  %s", reviewsDetailBean.getSkuValue(), reviewsDetailBean.getPublishDate());
        skuTv.setText(skuPublishDate);

        // A count of 0 or less hides the number with INVISIBLE, which keeps its space so the like
        // icon does not shift.
        if (reviewsDetailBean.getLikeCount() > 0) {
            likeCountTv.setVisibility(View.VISIBLE);
            likeCountTv.setText(String.valueOf(reviewsDetailBean.getLikeCount()));
        } else {
            likeCountTv.setVisibility(View.INVISIBLE);
        }
        // Only a likeFlag of 1 shows the icon as selected; any other value leaves it unselected.
        likeIv.setSelected(reviewsDetailBean.getLikeFlag() == 1);
        likeLayout.setOnClickListener(new ReviewsLikeClickListener(this, likeIv, likeCountTv, reviewsDetailBean));
        // 选择第一张图片的宽高比例作为ViewPager的宽高比例
        if (!ListUtils.isEmpty(reviewsDetailBean.getImageList())) {
            CommentImageResponseBody item = reviewsDetailBean.getImageList().get(0);
            // Images without a positive width and height are skipped, which avoids dividing by a
            // zero width. In that case, and when there are no images, the pager keeps whatever
            // height was last set on this reused view.
            if (item.getWidth() > 0 && item.getHeight() > 0) {
                // The height-to-width ratio is clamped to the range 0.42777777 to 1.2277777 and
                // then scaled by the screen width. For example, a 1080×2160 image gives 2.0, which
                // is clamped to 1.2277777, so on a 1080 px wide screen the pager is 1325 px tall.
                float ratio = (float) item.getHeight() / item.getWidth();
                if (ratio < 0.42777777f) {
                    ratio = Math.max(ratio, 0.42777777f);    //保证高度不要太低了
                } else if (ratio > 1.2277777f) {
                    ratio = Math.min(ratio, 1.2277777f);    //保证高度不要太高了
                }

                ViewGroup.LayoutParams params = vPagerImages.getLayoutParams();
                params.height = (int) (ratio * DensityUtils.getScreenWidth());
                vPagerImages.setLayoutParams(params);
            }
        }

        // ViewPager初始化
        ReviewsDetailsPicsAdapter adapter = new ReviewsDetailsPicsAdapter(mContext, reviewsDetailBean.getImageList());
        // The pager gets a new image adapter on every bind, so it always shows this review's own
        // images.
        vPagerImages.setAdapter(adapter);


        // Zero or one image needs no page indicator. With more, the bar's maximum is the image
        // count (4 images give a maximum of 4), and the bar is handed to the page listener
        // registered below.
        if (ListUtils.isEmpty(reviewsDetailBean.getImageList()) || reviewsDetailBean.getImageList().size() == 1) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setMax(reviewsDetailBean.getImageList().size());
        }

        // The callback from the previous bind is kept as a tag on the pager. Unregistering it
        // first stops a reused pager from collecting one extra callback per bind.
        Object previousCallback = vPagerImages.getTag(R.id.vPagerImages);
        if (previousCallback instanceof PicPageChangeListener) {
            vPagerImages.unregisterOnPageChangeCallback((PicPageChangeListener) previousCallback);
        }
        PicPageChangeListener pageChangeListener = new PicPageChangeListener(mProgressBar);
        vPagerImages.registerOnPageChangeCallback(pageChangeListener);
        vPagerImages.setTag(R.id.vPagerImages, pageChangeListener);

        // For example, review 42 of product 7 reports "reviewsDetail/reviewsPictureDetail:42:7"
        // the first time it is bound and never again for this adapter.
        if (loggedIds.get(reviewsDetailBean.getId()) == null) {
            TrackingReporter.INSTANCE.trackShow(
                    "REVIEWS",
                    "reviewsDetail/reviewsPictureDetail:" + reviewsDetailBean.getId() + ":" + this.productId
                    );
            loggedIds.put(reviewsDetailBean.getId(), true);
        }

    }


    /**
     * Type of the activity's image click handler; it declares no methods.
     */
    public interface ReviewsImageListener {

    }
}
