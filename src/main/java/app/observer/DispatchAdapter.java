package app.observer;

import android.text.TextUtils;

import com.renvovia.android.domain.me.dto.UserMainInfoDto;
import com.renvovia.business.attribute.error.RetryThrowable;
import com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean;
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;
import com.renvovia.business.body.CountryProperties;
import com.renvovia.business.body.list.AddWishListInfoResponseBody;
import com.renvovia.business.body.login.GetVerifyCodeResponseBody;
import com.renvovia.business.body.login.LoginInitConfigResponseBody;
import com.renvovia.business.body.recommend.ListRecommendResponseBody;
import com.renvovia.business.body.splash.S2SResponseBody;
import com.renvovia.business.body.splash.RenvoviaDdlResponseBody;
import com.renvovia.business.body.user.VLoginResponseBody;
import com.renvovia.business.body.verify.CheckResultResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.main.viewmodel.UserMainViewModel;

import java.util.List;

import app.rx.functions.Function5;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;

import callback.ActionCallback;

/**
 * The app's response mappers (apply, by kind) and the settings page's user-info filter (test).
 * The shrinker also merged here ExoPlayer's listener, DRM session, extractor-factory, codec-score and
 * track-set creator callbacks (invoke, accept, iterationFinished, getScore, createExtractors, g and the
 * (EventTime, Format, ReuseEvaluation, kind) constructor): nothing in the app creates those kinds and
 * they reach the player's obfuscated members, so they are left out (the player runs its own).
 */
public final class DispatchAdapter implements Function5, Predicate {

    public final int kind;

    /** The settings page's user info check (kind 1): the page's view model and its callback. */
    public UserMainViewModel viewModel;
    public ActionCallback callback;

    public DispatchAdapter(UserMainViewModel viewModel, ActionCallback callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Lets the user info through only when it came with data; an empty or failed answer runs the
     * page's callback instead.
     */
    @Override
    public boolean test(Object input) {
        return MvvmBaseViewModel.isNonEmptyResponse((HttpResponse) input, callback, callback);
    }

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Most kinds unwrap the HttpResponse payload. An input of the wrong type throws
        // ClassCastException, and every kind above 20 takes the default branch.
        switch (kind) {
            case 0:
                return ((HttpResponse<CheckResultResponseBody>) input).getData();
            case 1:
                return ((HttpResponse) input).getData();
            case 2:
                HttpResponse response = (HttpResponse) input;
                // An unsuccessful response becomes an error carrying its code, so a retry stage
                // can react; a successful response passes on unchanged.
                return response.isSuccess() ? Observable.just(response)
                        : Observable.error(new RetryThrowable("response code is " + response.getCode()));
            case 3:
                return Observable.empty();
            case 4:
                return Observable.empty();
            case 5:
                return Observable.empty();
            case 6:
                return ((HttpResponse<AddWishListInfoResponseBody>) input).getData();
            case 7:
                return ((HttpResponse<AddWishListInfoResponseBody>) input).getData();
            case 8:
                return ((HttpResponse<ListRecommendResponseBody>) input).getData();
            case 9:
                return ((HttpResponse<LoginInitConfigResponseBody>) input).getData();
            case 10:
                return ((HttpResponse<VLoginResponseBody>) input).getData();
            case 11:
                return ((HttpResponse<OrderDetailsPackagesListResponseBean>) input).getData();
            case 12:
                return ((HttpResponse<OrderDetailsTrackingInfoResponseBean>) input).getData();
            case 13:
                return ((HttpResponse<CountryProperties>) input).getData();
            case 14:
                HttpResponse response2 = (HttpResponse) input;
                // The response passes only if it is non-null, successful, has data and has a
                // non-empty URL. Otherwise, including for a null response, an error is emitted
                // instead of an exception being thrown.
                return response2 == null || !response2.isSuccess()
                        || response2.getData() == null
                        || TextUtils.isEmpty(((RenvoviaDdlResponseBody) response2.getData()).getUrl()) ?
                        Observable.error(new IllegalStateException("response body is null or data is null or url is null"))
                        : Observable.just(response2);
            case 15:
                return ((HttpResponse<RenvoviaDdlResponseBody>) input).getData();
            case 16:
                // Only the first ad event is used, and an empty list throws
                // IndexOutOfBoundsException.
                return ((S2SResponseBody) input).getAd_events().get(0);
            case 17:
                return ((HttpResponse<String>) input).getData();
            case 18:
                return ((HttpResponse<GetVerifyCodeResponseBody>) input).getData();
            case 19:
                return ((HttpResponse<VLoginResponseBody>) input).getData();
            case 20:
                return ((HttpResponse<List>) input).getData();
            default:
                return ((HttpResponse<UserMainInfoDto>) input).getData();
        }
    }
}
