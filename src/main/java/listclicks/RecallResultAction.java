package listclicks;

import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.PushRecallBaseGoodsViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import tf.ListItemMerger;

/**
 * A page of recalled goods (PushRecallBaseGoodsViewModel.loadRecallGoods) is added to the goods list
 * as recommended goods cards of page pageNo, and the list goes on to the observer.
 */
public final class RecallResultAction implements Function<HttpResponse, ObservableSource<List>> {
    private final PushRecallBaseGoodsViewModel viewModel;
    private final List goodsList;

    public RecallResultAction(PushRecallBaseGoodsViewModel viewModel, List goodsList) {
        this.viewModel = viewModel;
        this.goodsList = goodsList;
    }

    @Override
    public ObservableSource<List> apply(HttpResponse response) {
        Object data = response.getData();
        if (data instanceof List) {
            ListItemMerger.addRecommendItems(goodsList, (List<RecommendGoodsItemResponseBody>) data, viewModel.pageNo);
        }
        return Observable.just(goodsList);
    }
}
