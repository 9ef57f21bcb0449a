package vf;

import android.content.Context;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import wd.AppObserver;

/**
 * The activity page's answer reaches the page: its activity info (as the page's ActionListBean) and
 * its first goods, then the whole answer, from which the page builds its list. A failure shows the
 * failed state (3).
 */
public final class AggregationInfoObserver extends AppObserver<ActionListAggregationInfoResponseBody> {
    private final ActionListViewModel viewModel;

    public AggregationInfoObserver(ActionListViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onNext(ActionListAggregationInfoResponseBody body) {
        if (body.getActivityInfo() != null) {
            viewModel.activityInfoLiveData.postValue(BodyDataConvertBean.convertActionListBean(body.getActivityInfo()));
        }
        viewModel.goodsLiveData.postValue(body.getGoodsInfo());
        viewModel.aggregationLiveData.postValue(body);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        viewModel.stateLiveData.postValue(3);
    }
}
