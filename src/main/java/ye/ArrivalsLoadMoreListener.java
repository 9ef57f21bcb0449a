/*
 * Paging works entirely through the tab fragment's view model. It reads pageNumber, takes the next
 * page of kept ids through GoodsIdMapper and loads their goods on the IO scheduler. It then posts
 * the new rows and a page state back to the view model. apply stands apart from paging, as a plain
 * mapping step in a tabs request stream.
 */
package ye;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.discover.TabsResponseBody;
import com.renvovia.business.body.goods.GoodsIdResponseBody;
import com.renvovia.business.body.goods.GoodsItemResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.arrivals.viewmodel.ArrivalsViewModel;

import java.util.ArrayList;
import java.util.List;

import al.IoScheduler;
import ff.GoodsIdMapper;
import ff.GoodsListLoader;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import tf.ListItem;

/**
 * Kind 1: a new-arrivals tab page scrolled to its end asks for the goods of its next page of kept
 * ids; they are added to its rows, and load-more ends after the last page (a failed page can be
 * asked for again). Kind 2: the new-arrivals screen's tabs answer, unwrapped; a failed answer fails
 * the stream.
 */
public final class ArrivalsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener,
        Function<HttpResponse<List<TabsResponseBody>>, List<TabsResponseBody>> {
    private final Object owner;
    private final int kind;

    public ArrivalsLoadMoreListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        ArrivalsTabLayoutFragment fragment = (ArrivalsTabLayoutFragment) owner;
        ArrivalsViewModel viewModel = (ArrivalsViewModel) fragment.viewModel;
        // pageNumber advances only after a page loads, so a failed page N is asked for again; e.g.
        // after page 2 each request is for page 3 until page 3 succeeds.
        int next = viewModel.pageNumber + 1;
        List<GoodsIdResponseBody> ids = GoodsIdMapper.page(viewModel, next);
        // An empty id page posts state 2 at once, which ends load-more without sending a request.
        if (ids.isEmpty()) {
            viewModel.postPageState(2);
            return;
        }
        // The subscription joins the view model's disposables. With no observeOn the results
        // arrive on the IO thread, so values are posted rather than set, and any error posts state
        // 3.
        viewModel.addDisposable(Observable.wrap(new GoodsListLoader(viewModel).apply(ids))
                .subscribeOn(IoScheduler.scheduler)
                .subscribe(response -> {
                    HttpResponse<List<GoodsItemResponseBody>> answer = (HttpResponse<List<GoodsItemResponseBody>>) response;
                    if (!MvvmBaseViewModel.isSuccessResponse(answer)) {
                        viewModel.postPageState(3);
                        return;
                    }
                    viewModel.pageNumber = next;
                    List rows = new ArrayList<>();
                    ListItem.addGoods(rows, answer.getData());
                    // Only this page's rows are posted, not the whole list; hasMore then picks 1
                    // when pages remain or 2 for the last one.
                    viewModel.newGoodsList.postValue(rows);
                    viewModel.postPageState(GoodsIdMapper.hasMore(viewModel, next) ? 1 : 2);
                }, throwable -> viewModel.postPageState(3)));
    }

    @Override
    public List<TabsResponseBody> apply(HttpResponse<List<TabsResponseBody>> response) {
        // A successful answer with null data yields an empty list, so the stream never emits null.
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData() != null ? response.getData() : new ArrayList<>();
    }
}
