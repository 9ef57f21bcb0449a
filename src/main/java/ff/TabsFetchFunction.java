package ff;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.api.ArrivalsApi;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import listdata.ListRepository;

/**
 * The new-arrivals screen's tabs give the scenes whose resources (banner and time lines) are
 * asked for next, all tabs' scenes in one request. The answer shows the screen's content, a
 * failed one its data error, a failed request its network or data error.
 */
public final class TabsFetchFunction implements Function<List<TabsResponseBody>, ObservableSource<HttpResponse<List<ResourcesInfoResponseBody>>>> {
    private final ArrivalsViewModel viewModel;

    public TabsFetchFunction(ArrivalsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<HttpResponse<List<ResourcesInfoResponseBody>>> apply(List<TabsResponseBody> tabs) {
        List<TabsResponseBody.ScenesBean> scenes = new ArrayList<>();
        for (TabsResponseBody tab : tabs) {
            if (tab.getScenes() != null) {
                scenes.addAll(tab.getScenes());
            }
        }
        return ((ListRepository) viewModel.lifecycleHolder).apiClient.create(ArrivalsApi.class).getMainInfo(scenes)
                .doOnNext(response -> viewModel.pageStatus.postValue(MvvmBaseViewModel.isSuccessResponse(response) ? 2 : 3))
                .doOnError(throwable -> viewModel.pageStatus.postValue(TabsErrorMapper.failedState(throwable)));
    }
}
