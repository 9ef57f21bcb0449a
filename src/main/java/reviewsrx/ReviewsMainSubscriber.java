/*
 * Receives the order's goods list, builds a blank CommentsBean for each item carrying its goods
 * id, cover image, SKU value and title, and stores that list on the view model's shared
 * submitRequest together with the order id. The same list is posted to commentsLiveData, so
 * changes the page makes to a row's bean land in the request it later sends.
 */
package reviewsrx;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.order.ReviewsMainDataResponseBody;
import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import wd.AppObserver;

/**
 * Turns the order's goods into one review row each and keeps them in the submit request, which
 * the page fills in and sends.
 */
public final class ReviewsMainSubscriber extends AppObserver<Object> {
    public final ReviewsViewModel viewModel;
    public final String orderId;

    public ReviewsMainSubscriber(ReviewsViewModel viewModel, Context context, String orderId) {
        super(context);
        this.viewModel = viewModel;
        this.orderId = orderId;
    }

    @Override
    public void onNext(@NonNull Object data) {
        List<ReviewsSubmitDataRequestBody.CommentsBean> comments = new ArrayList<>();
        // An empty goods list yields an empty comments list, which is still stored and posted.
        for (Object o : (List) data) {
            ReviewsMainDataResponseBody goods = (ReviewsMainDataResponseBody) o;
            ReviewsSubmitDataRequestBody.CommentsBean bean = new ReviewsSubmitDataRequestBody.CommentsBean();
            bean.setGoodsId(goods.getGoodsId());
            bean.setGoodsImageUrl(goods.getCoverImage());
            bean.setSkuValue(goods.getSkuValue());
            bean.setTitle(goods.getTitle());
            comments.add(bean);
        }
        // Set before posting, so observers already see a request tied to this order.
        viewModel.submitRequest.setOrderId(orderId);
        viewModel.submitRequest.setComments(comments);
        viewModel.commentsLiveData.postValue(comments);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }
}
