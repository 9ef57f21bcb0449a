package personalobserver;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.list.PersonalGetModuleRequestBody;
import com.renvovia.business.body.list.PersonalGetModuleResponseBody;
import com.renvovia.business.body.list.PersonalGetPageResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.personalization.api.PersonalApi;
import com.renvovia.goods.personalization.viewmodel.PersonalViewModel;

import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import listdata.ListRepository;
import personaldata.CardProvider;
import personaldata.PersonalGoods;
import recentgoods.RecentVisitGoods;
import tf.ListItem;
import wd.AppObserver;

/**
 * The personal page answer: its title goes to the toolbar; each module, in page order, becomes its
 * title card followed by its goods cards, the goods asked for module by module (this observer runs
 * on the IO scheduler). The rows go into the list given for this load; the page shows them, or its
 * empty state when there are none. A failed request shows the network-error state when the network
 * failed, else the data-error state.
 */
public final class PersonalObserver extends AppObserver<PersonalGetPageResponseBody> {
    private final PersonalViewModel viewModel;
    private final List rows;

    public PersonalObserver(PersonalViewModel viewModel, Context context, List rows) {
        super(context);
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(@NonNull PersonalGetPageResponseBody body) {
        viewModel.pageTitleLiveData.postValue(body.getTitle());
        PersonalApi api = ((ListRepository) viewModel.lifecycleHolder).apiClient.create(PersonalApi.class);
        List<Integer> recentGoodsIds = RecentVisitGoods.getIds();
        try {
            if (body.getModuleList() != null) {
                for (PersonalGetPageResponseBody.ModuleBean module : body.getModuleList()) {
                    PersonalGetModuleRequestBody request = new PersonalGetModuleRequestBody();
                    request.setPageId(body.getId());
                    request.setModuleId(module.getModuleId());
                    request.setRecentVisitGoodsId(recentGoodsIds);
                    HttpResponse<PersonalGetModuleResponseBody> response = api.getModuleGoods(request).blockingFirst();
                    if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
                        throw new IllegalStateException(response.getMessage());
                    }
                    List goods = response.getData().getGoodsList();
                    if (goods == null || goods.isEmpty()) {
                        continue;
                    }
                    ListItem card = new ListItem(CardProvider.VIEW_TYPE);
                    card.data = new PersonalGoods(module.getModuleId(), module.getTitle());
                    card.setSpanSize(12);
                    rows.add(card);
                    ListItem.addGoods(rows, goods);
                }
            }
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        viewModel.moduleListLiveData.postValue(rows);
        viewModel.loadStateLiveData.postValue(rows.isEmpty() ? 5 : 2);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        throwable.printStackTrace();
        Throwable cause = throwable.getCause() != null ? throwable.getCause() : throwable;
        viewModel.loadStateLiveData.postValue(throwable instanceof IOException || cause instanceof IOException ? 4 : 3);
    }
}
