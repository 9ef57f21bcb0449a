/*
 * Toggles a review's like on the server. When the call succeeds, it writes the new state into the
 * review bean and into the icon and count views captured at construction. The request runs on the
 * io scheduler and its result arrives on the main one. The subscription is handed to the
 * activity's view model through addDisposable.
 */
package com.renvovia.details.reviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.body.details.CommentInfoResponseBody;
import com.renvovia.business.body.details.ReviewsDetailsGiveLikeRequestBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import sk.MainScheduler;

import wd.AppObserver;

/**
 * The like button under a review: the review is liked, or unliked when it was; once the server
 * takes it, the icon and the count follow (the count shows only above 0).
 */
public final class ReviewsLikeClickListener implements View.OnClickListener {
    public final ReviewsDetailAdapter adapter;
    public final ImageView likeIcon;
    public final TextView likeCount;
    public final CommentInfoResponseBody review;

    public ReviewsLikeClickListener(ReviewsDetailAdapter adapter, ImageView likeIcon, TextView likeCount,
                                    CommentInfoResponseBody review) {
        this.adapter = adapter;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.review = review;
    }

    @Override
    public void onClick(View view) {
        // The view's context is cast to ReviewsDetailActivity, so a view whose context is anything
        // else throws ClassCastException here.
        ReviewsDetailActivity activity = (ReviewsDetailActivity) view.getContext();
        // A likeFlag of 1 means liked, so the request asks for 0. Null or any other value asks for
        // 1.
        int like = review.getLikeFlag() != null && review.getLikeFlag() == 1 ? 0 : 1;
        ReviewsDetailsGiveLikeRequestBody body = new ReviewsDetailsGiveLikeRequestBody();
        body.setId(review.getId());
        body.setLikeFlag(like);
        activity.viewModel.lifecycleHolder.getService(DetailsCommentApi.class).likeOrUnLike(body)
                .subscribeOn(IoScheduler.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Object>>(activity) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        activity.viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Object> response) {
                        // On an unsuccessful response the method returns here, and the bean and
                        // both views keep their old state.
                        if (!MvvmBaseViewModel.isSuccessOrToast(response)) {
                            return;
                        }
                        int count = review.getLikeCount() == null ? 0 : review.getLikeCount();
                        // Example: unliking with a count of 3 gives 2. A null count unliked gives
                        // max(0, -1) = 0.
                        count = Math.max(0, count + (like == 1 ? 1 : -1));
                        // The bean is updated as well, so the next tap computes the opposite flag
                        // from the new value.
                        review.setLikeFlag(like);
                        review.setLikeCount(count);
                        likeIcon.setSelected(like == 1);
                        // At 0 the count becomes INVISIBLE rather than GONE, so it keeps its place
                        // in the layout.
                        likeCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                        likeCount.setText(String.valueOf(count));
                    }
                });
    }
}
