package com.renvovia.android.infrastructure.component.biz.rate;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.renvovia.android.domain.home.HomeResponseMapper;
import com.renvovia.android.infrastructure.component.biz.rate.api.RateApi;
import com.renvovia.android.infrastructure.component.biz.rate.body.RatePopRequestBody;
import com.renvovia.business.jsbridge.JsBridgeMarker;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import app.jsbridge.Evaluator;
import appcontext.AppContextProvider;
import callback.ResultConsumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import repository.RepositoryManager;

/**
 * The page's callBizAction "rateThisApp" (registered in CallbackRegistry at start-up): asks the
 * server whether the rate pop may show for the page (params.pageType); when it may, the pop opens
 * (RateViewUpdater) with the page's params as the extend fields of a comment.
 */
public final class RateBridge implements JsBridgeMarker {
    /** The consumer of the last ask, which RateDataObserver holds only weakly. */
    private ResultConsumer pending;

    @Override
    public void execute(Context context, JSONObject params, Evaluator callback) {
        JSONObject info = params.optJSONObject("params");
        if (info == null) {
            info = new JSONObject();
        }
        pending = new RateViewUpdater(0, info, context);
        RateApi api = ((RepositoryManager) RateServiceHolder.repositoryManager.getValue()).obtainService(RateApi.class);
        Observable request = api.getCommentPop(new RatePopRequestBody(info.optString("pageType"))).compose(AppHelpers.ioToMain());
        new ObservableMap(new ObservableFilter(new ObservableFilter(request, HomeResponseMapper.vLoginFilter),
                HomeResponseMapper.countryPropertiesFilter), HomeResponseMapper.rateConfigMapper)
                .subscribe(new RateDataObserver(new WeakReference<>(pending), AppContextProvider.INSTANCE.provide(), 0));
    }
}
