/*
 * Runs on every router navigation and, before the route goes on, starts a request for the data of
 * the page being opened. The URI host and path pick one of four branches: goods details, activity
 * list, category list or cart. The activity and category branches first check their own
 * remote-config flag and then hand the request to a helper. Results are subscribed to and dropped,
 * and each branch ends at chain.proceed. When the remote-config merge switch is on, every prefetch
 * is skipped.
 */
package com.renvovia.prefetch;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import appcontext.AppContextProvider;

import com.google.firebase.crashlytics.internal.common.AppHelpers;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renvovia.android.domain.cart.impl.CartDomainImpl;
import com.renvovia.android.domain.goods.GoodsDomain;
import com.renvovia.android.domain.goods.impl.GoodsDomainImpl;
import com.renvovia.business.body.details.DetailsMainDataResponseNew;
import com.renvovia.common.net.model.HttpResponse;
import com.xiaojinzi.component.anno.GlobalInterceptorAnno;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterRequest;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observable;

import repository.RepositoryManager;
import repository.RepositoryManager2;

import app.error.ErrorSubscriber;

/**
 * 商详接口预取拦截器
 * <p>
 * 在路由跳转时自动判断目标页面，预取对应的接口数据
 * </p>
 */
@Keep
@GlobalInterceptorAnno
public class PrefetchRouterInterceptor implements RouterInterceptor {
    private static final String ACTIVITY_PATH = "/action_list_activity";
    private static final String CATEGORY_DETAIL_PATH = "/category_list_new_activity";
    private static final String CART_ACTIVITY_PATH = "/loki_cart_activity";

    private final GoodsDomain goodsDomain = GoodsDomainImpl.INSTANCE;

    private RepositoryManager repositoryManager;

    /**
     * 从字符串中提取ID
     * 支持格式：如 "productId-123" 或 "123"
     */
    private int getIdFromString(String idStr) {
        if (TextUtils.isEmpty(idStr)) return 0;
        // Keeps only the text after the last dash: "productId-123" gives "123", a lone "123" is
        // parsed as is, and "a--5" gives "5".
        int index = idStr.lastIndexOf("-");
        if (index >= 0) {
            idStr = idStr.substring(index + 1);
        }
        // Zero means no id: a trailing dash ("item-"), non-digits or a number past int range throw
        // inside parseInt and leave it at 0, so callers treat 0 as missing.
        int id = 0;
        try {
            id = Integer.parseInt(idStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Creates the repository on the first call, after the app context is initialized, and returns
     * that same instance on later calls.
     */
    public RepositoryManager getRepositoryManager() {
        if (repositoryManager == null) {
            AppContextProvider.ensureInitialized();
            repositoryManager = new RepositoryManager2();
        }
        return repositoryManager;
    }

    @Override
    public void intercept(@NonNull Chain chain) throws Exception {
        RouterRequest routerRequest = chain.request();
        // 接口合并开关开启时跳过预取
        if 	(FirebaseRemoteConfig.getInstance().getBoolean("event_switch_api_merge")) {
            // With the merge switch on, the request is forwarded untouched and none of the
            // branches below runs.
            chain.proceed(routerRequest);
            return;
        }
        String host = routerRequest.uri.getHost();
        String path = routerRequest.uri.getPath();

        if ("details".equals(host) && ("/goods_details_activity".equals(path) || "/goods_detail_activity".equals(path))) {
            // 提取商品ID和类型
            int goodsId = routerRequest.bundle.getInt("goods_id", 0);
            // Bundle.getInt gives 0 when the key is absent or holds a non-int, so the id is then
            // read as a string such as "productId-123".
            if (goodsId == 0) {
                String goodsIdStr = routerRequest.bundle.getString("goods_id");
                goodsId = getIdFromString(goodsIdStr);
            }
            String goodsType = routerRequest.bundle.getString("goods_type");
            // 预取商详接口
            if (goodsId > 0) {
                // PrefetchImageHandler preloads the banner of this colour when the details arrive.
                image.ImageLoader.cachedGoodsId = goodsId;
                // The field is null when the bundle has no such key.
                image.ImageLoader.cachedImageUrl = routerRequest.bundle.getString("goods_color_id_selected");
                // The goods type defaults to "c" when the route carries none.
                String type = goodsType != null ? goodsType : "c";
                // The response body is ignored, and failures go to ErrorSubscriber with the app's
                // error handler config.
                GoodsDomainImpl.goodsModel.getValue().getGoodsDetails(goodsId, type)
                        .compose(AppHelpers.ioToMain())
                        .subscribe(new ErrorSubscriber<HttpResponse<DetailsMainDataResponseNew>>(AppContextProvider.getErrorHandlerConfig()) {
                            @Override
                            public void onNext(HttpResponse<DetailsMainDataResponseNew> bean) {
                                // 仅预取，结果无需处理
                            }
                        });
            }
        } else if ("goods".equals(host) && ACTIVITY_PATH.equals(path)) {
            // 判断 活动 ELE 的feature flag
            if (FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_activity_native_enabled")) {
                ActivityPrefetchHelper.INSTANCE.prefetchApi(routerRequest);
            }
        } else if ("goods".equals(host) && CATEGORY_DETAIL_PATH.equals(path)) {
            // 判断 分类列表 ELE 的feature flag
            if (FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_category_native_enabled")) {
                CategoryDetailPrefetchHelper.INSTANCE.prefetchApi(routerRequest);
            }
        } else if ("cart".equals(host) && CART_ACTIVITY_PATH.equals(path)) {
            // 预取购物车数据，结果忽略
            CartDomainImpl cartDomain = CartDomainImpl.INSTANCE;
            // The cart fetch gets a LambdaObserver whose handlers are all empty, so values, errors
            // and completion are dropped. The Disposable passed to onSubscribe is not kept, so
            // this code cannot cancel the fetch.
            Observable cartCall = CartDomainImpl.getCartModel().fetchCart().compose(AppHelpers.ioToMain());
            Consumer onNext = Functions.emptyConsumer();
            Objects.requireNonNull(onNext, "onNext is null");
            Consumer<Throwable> onError = Functions.emptyConsumer();
            Objects.requireNonNull(onError, "onError is null");
            Action onComplete = Functions.EMPTY_ACTION;
            Objects.requireNonNull(onComplete, "onComplete is null");
            cartCall.subscribe(new LambdaObserver<>(onNext, onError, onComplete, onNext));
        }
        // Every branch reaches this line, unmatched routes included; the prefetch calls above are
        // only subscribed, not waited for.
        chain.proceed(routerRequest);
    }
}
