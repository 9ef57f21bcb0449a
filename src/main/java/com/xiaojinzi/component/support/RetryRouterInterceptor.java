/*
 * Wraps one router interceptor so that a failing run is retried a bounded number of times before
 * the error reaches the caller. intercept builds a private chain of retryCount copies of the
 * target, followed by a forwarder back to the outer chain. The inner chain's callback moves to the
 * next copy on each error.
 */
package com.xiaojinzi.component.support;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;

import java.util.ArrayList;
import java.util.List;

public class RetryRouterInterceptor implements RouterInterceptor {

    @NonNull
    private RouterInterceptor target;
    private int retryCount;

    public RetryRouterInterceptor(@NonNull RouterInterceptor target, int retryCount) {
        Utils.checkNullPointer(target);
        this.target = target;
        this.retryCount = retryCount;
    }

    @Override
    public void intercept(@NonNull Chain outChain) throws Exception {
        final Callback callback = outChain.callback();
        // As an example, retryCount 2 gives the list [target, target, forwarder], with size 3.
        final List<RouterInterceptor> interceptors = new ArrayList<>(retryCount + 1);
        for (int i = 0; i < retryCount; i++) {
            interceptors.add(target);
        }
        // The forwarder proceeds the outer chain with the inner chain's current request, so a
        // request changed by the target is the one passed on.
        interceptors.add(new RouterInterceptor() {

            @Override
            public void intercept(@NonNull Chain chain) throws Exception {
                outChain.proceed(chain.request());
            }

        });
        final Chain internalChain = new RetryInterceptorChain(
                interceptors, 0, outChain.request(),
                callback
        );
        internalChain.proceed(outChain.request());
    }

    public class RetryInterceptorChain extends Navigator.InterceptorChain {

        public RetryInterceptorChain(@NonNull List<RouterInterceptor> interceptors, int index, @NonNull RouterRequest request, @NonNull Callback callback) {
            super(interceptors, index, request, callback);
        }

        private Callback mRetryCallback = new Callback() {

            @Override
            public void onError(@NonNull Throwable error) {
                // The index size-2 is the last copy of the target. With size 3, an error at index
                // 0 starts a new chain at index 1, and an error at index 1 goes to the original
                // callback.
                if (index() == interceptors().size() - 2) {
                    rawCallback().onError(error);
                } else {
                    // 进行重试，重新发起一次路由
                    new RetryInterceptorChain(interceptors(), index() + 1, request(), rawCallback()).proceed(request());
                }
            }

            @Override
            public void onSuccess(@NonNull RouterResult result) {
                // Success, cancellation and completion state pass straight through to the original
                // callback.
                rawCallback().onSuccess(result);
            }

            @Override
            public boolean isCanceled() {
                return rawCallback().isCanceled();
            }

            @Override
            public boolean isComplete() {
                return rawCallback().isComplete();
            }

            @Override
            public boolean isEnd() {
                return rawCallback().isEnd();
            }

        };

        @Override
        public Callback callback() {
            return mRetryCallback;
        }


    }

}
