/*
 * Subscribes to the review detail request. The view model takes the subscription so it can dispose
 * of it with its other work, and each emitted value is posted as the comment list.
 */
package handlers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.details.CommentInfoResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** Subscribes the review detail request; its comments go to commentsLiveData. */
public final class CommentSubscriber extends AppObserver<Object> {
    public final DetailsCommentViewModel viewModel;

    public CommentSubscriber(DetailsCommentViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object rows) {
        // The stream carries Object, so this unchecked cast relies on upstream emitting only
        // comment lists; postValue lets onNext run on any thread.
        viewModel.commentsLiveData.postValue((List<CommentInfoResponseBody>) rows);
    }
}
