/*
 * Click listener for the review page's submit button. It fills the view model's shared submit body
 * from the page's order id and adapter rows, then sends it through the repository's reviews API. A
 * successful response tells the rest of the app over EventBus to reload review lists and closes
 * the page. A failed response shows the server message and keeps the page open, so the user can
 * tap again.
 */
package ordercallback;

import android.view.View;

import com.renvovia.order.reviews.view.OrderReviewsActivity;

import androidx.annotation.NonNull;

import al.IoScheduler;

import com.renvovia.business.bean.eventBus.EventBusReviewsList;
import com.renvovia.business.body.order.ReviewsSubmitDataRequestBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import lh.ReviewsRepository;

import org.greenrobot.eventbus.EventBus;

import sk.MainScheduler;

import ui.DimenUtils;

import wd.AppObserver;

/**
 * Sends the reviews the user wrote; once stored, the review lists reload and the page closes.
 */
public final class ContentConfirmClickHandler implements View.OnClickListener {
    public final OrderReviewsActivity host;
    public final int kind;

    public ContentConfirmClickHandler(OrderReviewsActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ReviewsViewModel viewModel = host.viewModel;
        // The body belongs to the view model and is reused, so each tap overwrites the order id
        // and comments from the last attempt rather than building a new request.
        ReviewsSubmitDataRequestBody body = viewModel.submitRequest;
        body.setOrderId(host.orderId);
        // The adapter's rows are sent as they stand, so stars and text edited in the rows since
        // the last tap go with this request.
        body.setComments(host.adapter.getData());
        // The view model's lifecycleHolder is cast to ReviewsRepository to reach its apiClient;
        // any other holder type fails here with a ClassCastException before a request is made.
        Observable<HttpResponse<Boolean>> submit = ((ReviewsRepository) viewModel.lifecycleHolder).apiClient
                .create(ReviewsApi.class).submitReviewsData(body);
        submit.subscribeOn(IoScheduler.instance).observeOn(MainScheduler.get())
                .subscribe(new AppObserver<HttpResponse<Boolean>>(host) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is handed to the view model rather than kept by this
                        // listener.
                        viewModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull HttpResponse<Boolean> response) {
                        // On failure the message is shown and the method returns early, so no
                        // event is posted and the page stays open.
                        if (!response.isSuccess()) {
                            DimenUtils.show(response.getMessage());
                            return;
                        }
                        // The event goes out before finish(), so its subscribers can reload their
                        // review lists.
                        EventBus.getDefault().post(new EventBusReviewsList());
                        host.finish();
                    }
                });
    }
}
