/*
 * Subscriber for one cart recommendation page. It turns the page's goods into a page state on the
 * view model and hands its subscription to the view model.
 */
package ed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.recommend.ShoppingCartRecommendResponseBody;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

/**
 * Ends a recommendation page: more to come (1) while the page brought goods, the end (2) once
 * it brought none; a failed page is load-more failed (3).
 */
public final class LoadRecommendObserver extends AppObserver<Object> {
    public final ShoppingCartViewModel viewModel;
    public final List dataList;

    public LoadRecommendObserver(ShoppingCartViewModel viewModel, Context context, List dataList) {
        super(context);
        this.viewModel = viewModel;
        this.dataList = dataList;
    }

    @Override
    public void onNext(@NonNull Object data) {
        ShoppingCartRecommendResponseBody body = (ShoppingCartRecommendResponseBody) data;
        // A null list and an empty list both count as no goods. For example, an empty list posts 2
        // and a list of three goods posts 1.
        boolean more = body.getInformationBOList() != null && !body.getInformationBOList().isEmpty();
        viewModel.postPageState(more ? 1 : 2);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // The base observer's error handling runs first, and then state 3 is posted.
        super.onError(throwable);
        viewModel.postPageState(3);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }
}
