package meetingplace;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.action.MeetingPlaceViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import tf.ListItem;
import wd.AppObserver;

/**
 * The venue answer: its title goes to the toolbar and the goods of its components, in component
 * order, become the list's goods cards; the page shows them, or its empty state when there are
 * none. A failed request shows the network-error state when the network failed, else the
 * data-error state.
 */
public final class MeetingPlaceSubscriber extends AppObserver<MeetingPlaceResponseBody> {
    private final MeetingPlaceViewModel viewModel;

    public MeetingPlaceSubscriber(MeetingPlaceViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull MeetingPlaceResponseBody body) {
        viewModel.titleLiveData.postValue(body.getTitle());
        List rows = new ArrayList<>();
        if (body.getComponent() != null) {
            for (MeetingPlaceResponseBody.ComponentBean component : body.getComponent()) {
                ListItem.addGoods(rows, component.getItems());
            }
        }
        viewModel.goodsListLiveData.postValue(rows);
        viewModel.postPageState(rows.isEmpty() ? 5 : 2);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        throwable.printStackTrace();
        viewModel.postPageState(throwable instanceof IOException ? 4 : 3);
    }
}
