package meetingplace;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.action.MeetingPlaceViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cardprovider.CardProvider;
import io.reactivex.rxjava3.disposables.Disposable;
import meetingplaceproviders.CardClickProvider;
import meetingplaceproviders.FooterProvider;
import meetingplaceproviders.ItemProvider;
import meetingplaceproviders.ListProvider;
import meetingplaceproviders.SpacingProvider;
import meetingplaceproviders.TitleProvider;
import meetingplaceproviders.VideoProvider;
import tf.ListItem;
import wd.AppObserver;

/**
 * The venue answer: its title goes to the toolbar and its components, in component order, become
 * the list's rows (see addRows); the page shows them, or its empty state when there are none. A failed request shows the network-error state when the network failed, else the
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
                addRows(rows, component);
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

    /**
     * The rows of a venue component, by its type: 1 a banner, 2 a single image, 3 a titled
     * three-image row, 4 a sideways image row, 5 a goods strip, 6 a video, 7 a two-column image
     * grid and 8 a home-styled one (a half-width row per image); any other type shows the
     * component's goods as goods cards.
     */
    static void addRows(List rows, MeetingPlaceResponseBody.ComponentBean component) {
        int viewType;
        switch (component.getType() == null ? 0 : component.getType()) {
            case 1:
                viewType = CardProvider.VIEW_TYPE;
                break;
            case 2:
                viewType = SpacingProvider.VIEW_TYPE;
                break;
            case 3:
                viewType = TitleProvider.VIEW_TYPE;
                break;
            case 4:
                viewType = ListProvider.VIEW_TYPE;
                break;
            case 5:
                viewType = ItemProvider.VIEW_TYPE;
                break;
            case 6:
                viewType = VideoProvider.VIEW_TYPE;
                break;
            case 7:
            case 8:
                if (component.getConfigInfo() != null) {
                    for (MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean entry : component.getConfigInfo()) {
                        ListItem item = new ListItem(component.getType() == 7 ? CardClickProvider.VIEW_TYPE : FooterProvider.VIEW_TYPE);
                        item.data = entry;
                        item.setSpanSize(6);
                        rows.add(item);
                    }
                }
                return;
            default:
                ListItem.addGoods(rows, component.getItems());
                return;
        }
        ListItem item = new ListItem(viewType);
        item.data = component;
        item.setSpanSize(12);
        rows.add(item);
    }
}
