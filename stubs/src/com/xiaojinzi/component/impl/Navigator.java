// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// builds a route (host/path, extras, flags, request code, actions), runs the global, named and
// page interceptors in order, then starts the page that the generated tables registered for it.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.interceptor.InterceptorCenter;
import com.xiaojinzi.component.support.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collects a route's fields in a RouterRequest.Builder, and forward, navigate or a result variant
 * runs go on the main thread. go fills in the default scheme and builds the request. It fails a
 * result route that has no request code, and a URI repeated within the configured window. It then
 * chains the global interceptors, the named ones and PageInterceptor. PageInterceptor finds the
 * page in RouteTable and chains its page interceptors before StartInterceptor, which starts the
 * activity directly or through an ActivityResultRegistry launcher. RouteCallback passes on only
 * the first success, error or cancel, and an interceptor's exception becomes an error.
 */
public class Navigator {

    private static final String TAG = "Router";
    private static final Map<String, Long> LAST_ROUTE_TIME = new HashMap<>();
    private static final AtomicInteger RESULT_KEYS = new AtomicInteger();
    private static final Random RANDOM = new Random();

    private final RouterRequest.Builder builder = new RouterRequest.Builder();
    private final List<String> interceptorNames = new ArrayList<>();

    Navigator(Context context, Fragment fragment) {
        builder.context = context;
        builder.fragment = fragment;
    }

    public Navigator scheme(String scheme) {
        builder.scheme = scheme;
        return this;
    }

    public Navigator host(String host) {
        builder.host(host);
        return this;
    }

    public Navigator path(String path) {
        builder.path(path);
        return this;
    }

    public Navigator putString(String key, String value) {
        builder.bundle.putString(key, value);
        return this;
    }

    public Navigator putInt(String key, int value) {
        builder.bundle.putInt(key, value);
        return this;
    }

    public Navigator putLong(String key, long value) {
        builder.bundle.putLong(key, value);
        return this;
    }

    public Navigator putDouble(String key, double value) {
        builder.bundle.putDouble(key, value);
        return this;
    }

    public Navigator putFloat(String key, float value) {
        builder.bundle.putFloat(key, value);
        return this;
    }

    public Navigator putBoolean(String key, boolean value) {
        builder.bundle.putBoolean(key, value);
        return this;
    }

    /** The route of a link: its scheme, host and path, and its query parameters as string extras. */
    public Navigator url(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        if (uri.getScheme() != null) {
            builder.scheme = uri.getScheme();
        }
        builder.host(uri.getHost());
        builder.path(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            builder.bundle.putString(name, uri.getQueryParameter(name));
        }
        return this;
    }

    public Navigator putParcelableArrayList(String key, ArrayList<? extends android.os.Parcelable> value) {
        builder.bundle.putParcelableArrayList(key, value);
        return this;
    }

    public Navigator putAll(Bundle bundle) {
        if (bundle != null) {
            builder.bundle.putAll(bundle);
        }
        return this;
    }

    /** Starts the page for a result under this request code; it comes to the activity's onActivityResult. */
    public Navigator requestCode(Integer requestCode) {
        builder.requestCode = requestCode;
        return this;
    }

    /** Asks for the page's result under a random request code. */
    public Navigator requestCodeRandom() {
        builder.requestCode = 1 + RANDOM.nextInt(0xFFFF);
        return this;
    }

    public Navigator addIntentFlags(int... flags) {
        for (int flag : flags) {
            builder.intentFlags.add(flag);
        }
        return this;
    }

    /** Interceptors registered under these names run after the global ones. */
    public Navigator interceptorNames(String... names) {
        for (String name : names) {
            interceptorNames.add(name);
        }
        return this;
    }

    /** Runs just before the page is started. */
    public Navigator beforeAction(Action action) {
        builder.beforeAction = action;
        return this;
    }

    /** Runs right after the page is started. */
    public Navigator afterStartAction(Action action) {
        builder.afterStartAction = action;
        return this;
    }

    /** Runs once the route has succeeded. */
    public Navigator afterAction(Action action) {
        builder.afterAction = action;
        return this;
    }

    public void forward() {
        go(null, null);
    }

    public void navigate() {
        go(null, null);
    }

    public void forwardForResult(final BiCallback<ActivityResult> callback) {
        go(callback, new ResultMatcher() {
            @Override
            public void deliver(RouteCallback route, RouterResult result, ActivityResult activityResult) {
                callback.onSuccess(result, activityResult);
            }
        });
    }

    public void forwardForResultCode(final BiCallback<? super Integer> callback) {
        go(callback, new ResultMatcher() {
            @Override
            public void deliver(RouteCallback route, RouterResult result, ActivityResult activityResult) {
                callback.onSuccess(result, activityResult.resultCode);
            }
        });
    }

    /** Success only when the page returns RESULT_OK with an Intent. */
    public void forwardForIntentAndResultCodeMatch(BiCallback<? super Intent> callback) {
        forwardForIntentAndResultCodeMatch(callback, Activity.RESULT_OK);
    }

    /** Success only when the page returns expectedResultCode with an Intent. */
    public void forwardForIntentAndResultCodeMatch(final BiCallback<? super Intent> callback, final int expectedResultCode) {
        go(callback, new ResultMatcher() {
            @Override
            public void deliver(RouteCallback route, RouterResult result, ActivityResult activityResult) {
                if (activityResult.resultCode == expectedResultCode && activityResult.data != null) {
                    callback.onSuccess(result, activityResult.data);
                } else {
                    callback.onError(new RouterErrorResult(route.original, new IllegalStateException(
                            "result code " + activityResult.resultCode + " (intent " + activityResult.data
                                    + ") does not match " + expectedResultCode)));
                }
            }
        });
    }

    private interface ResultMatcher {
        void deliver(RouteCallback route, RouterResult result, ActivityResult activityResult);
    }

    private void go(final BiCallback<?> outer, final ResultMatcher matcher) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    go(outer, matcher);
                }
            });
            return;
        }
        Config config = Component.getConfig();
        if (builder.scheme == null || builder.scheme.isEmpty()) {
            builder.scheme = config.getDefaultScheme();
        }
        final RouterRequest original;
        try {
            original = builder.build();
        } catch (RuntimeException e) {
            if (outer != null) {
                outer.onError(new RouterErrorResult(null, e));
            } else {
                Log.w(TAG, "route not started", e);
            }
            return;
        }
        RouteCallback callback = new RouteCallback(original, outer, matcher);
        if (matcher != null && original.requestCode == null) {
            callback.onError(new IllegalStateException("a route for a result needs a request code"));
            return;
        }
        if (config.isUseRouteRepeatCheck()) {
            String key = original.uri.toString();
            long now = SystemClock.uptimeMillis();
            Long last = LAST_ROUTE_TIME.get(key);
            if (last != null && now - last < config.getRouteRepeatCheckDuration()) {
                callback.onError(new IllegalStateException("route " + key + " repeated within "
                        + config.getRouteRepeatCheckDuration() + " ms"));
                return;
            }
            LAST_ROUTE_TIME.put(key, now);
        }
        if (config.isTipWhenUseApplication() && original.fragment == null && findActivity(original.context) == null) {
            Log.w(TAG, "route " + original.uri + " started from a non-activity context: it opens in a new task");
        }
        List<RouterInterceptor> interceptors = new ArrayList<>(InterceptorCenter.getInstance().globalInterceptors());
        for (String name : interceptorNames) {
            RouterInterceptor interceptor = InterceptorCenter.getInstance().getByName(name);
            if (interceptor == null) {
                callback.onError(new IllegalStateException("no interceptor named " + name));
                return;
            }
            interceptors.add(interceptor);
        }
        interceptors.add(new PageInterceptor());
        new InterceptorChain(interceptors, 0, original, callback).proceed(original);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Ends a route: success, error or cancel reach the caller once. */
    static final class RouteCallback implements RouterInterceptor.Callback {
        final RouterRequest original;
        private final BiCallback<?> outer;
        private final ResultMatcher matcher;
        private boolean complete;
        private boolean canceled;

        RouteCallback(RouterRequest original, BiCallback<?> outer, ResultMatcher matcher) {
            this.original = original;
            this.outer = outer;
            this.matcher = matcher;
        }

        @Override
        public void onSuccess(RouterResult result) {
            if (isEnd()) {
                return;
            }
            complete = true;
            Action after = result.getFinalRequest().afterAction;
            if (after != null) {
                after.run();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (isEnd()) {
                return;
            }
            complete = true;
            if (outer != null) {
                outer.onError(new RouterErrorResult(original, error));
            } else {
                Log.w(TAG, "route " + original.uri + " failed", error);
            }
        }

        void cancel() {
            if (isEnd()) {
                return;
            }
            canceled = true;
            if (outer != null) {
                outer.onCancel(original);
            }
        }

        void deliver(RouterResult result, ActivityResult activityResult) {
            matcher.deliver(this, result, activityResult);
        }

        boolean wantsResult() {
            return matcher != null;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public boolean isEnd() {
            return complete || canceled;
        }
    }

    /** Finds the page of the (possibly redirected) request and runs its page interceptors, then starts it. */
    private static final class PageInterceptor implements RouterInterceptor {
        @Override
        public void intercept(Chain chain) {
            RouterRequest request = chain.request();
            RouterBean bean = RouteTable.find(request.routeKey());
            if (bean == null || bean.getTargetClass() == null) {
                throw new IllegalStateException("no page registered for " + request.routeKey());
            }
            List<RouterInterceptor> page = new ArrayList<>();
            for (String name : bean.getPageInterceptors()) {
                RouterInterceptor interceptor = InterceptorCenter.getInstance().getByName(name);
                if (interceptor == null) {
                    throw new IllegalStateException("no interceptor named " + name);
                }
                page.add(interceptor);
            }
            page.add(new StartInterceptor(bean));
            new InterceptorChain(page, 0, request, ((InterceptorChain) chain).rawCallback()).proceed(request);
        }
    }

    /** Starts the page's activity with the request's extras, flags and request code. */
    private static final class StartInterceptor implements RouterInterceptor {
        private final RouterBean bean;

        StartInterceptor(RouterBean bean) {
            this.bean = bean;
        }

        @Override
        public void intercept(Chain chain) {
            final RouterRequest request = chain.request();
            final RouteCallback callback = (RouteCallback) ((InterceptorChain) chain).rawCallback();
            Context context = request.getRawContext();
            if (context == null) {
                throw new IllegalStateException("the route's fragment is not attached");
            }
            Activity activity = request.fragment != null ? request.fragment.getActivity() : findActivity(context);
            if (activity != null && activity.isDestroyed()) {
                callback.cancel();
                return;
            }
            Intent intent = new Intent(context, bean.getTargetClass());
            intent.putExtras(request.bundle);
            for (Integer flag : request.intentFlags) {
                intent.addFlags(flag);
            }
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (request.beforeAction != null) {
                request.beforeAction.run();
            }
            final RouterResult result = new RouterResult(callback.original, request);
            if (!callback.wantsResult()) {
                if (request.requestCode != null && request.fragment != null) {
                    request.fragment.startActivityForResult(intent, request.requestCode);
                } else if (request.requestCode != null && activity != null) {
                    activity.startActivityForResult(intent, request.requestCode);
                } else if (request.fragment != null) {
                    request.fragment.startActivity(intent);
                } else {
                    context.startActivity(intent);
                }
            } else {
                if (!(activity instanceof ComponentActivity)) {
                    throw new IllegalStateException("a route for a result must start from an activity or fragment");
                }
                final int requestCode = request.requestCode;
                @SuppressWarnings("unchecked")
                final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                        "router_result_" + requestCode + "_" + RESULT_KEYS.incrementAndGet(),
                        new ActivityResultContracts.StartActivityForResult(),
                        r -> {
                            launcher[0].unregister();
                            callback.deliver(result, new ActivityResult(requestCode, r.getResultCode(), r.getData()));
                        });
                launcher[0].launch(intent);
            }
            if (request.afterStartAction != null) {
                request.afterStartAction.run();
            }
            callback.onSuccess(result);
        }
    }

    /**
     * Runs interceptor number index with a chain for the ones after it; an exception thrown by the
     * interceptor ends the route through callback().
     */
    public static class InterceptorChain implements RouterInterceptor.Chain {
        private final List<RouterInterceptor> interceptors;
        private final int index;
        private final RouterRequest request;
        private final RouterInterceptor.Callback callback;

        public InterceptorChain(List<RouterInterceptor> interceptors, int index, RouterRequest request,
                                RouterInterceptor.Callback callback) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.callback = callback;
        }

        protected int index() {
            return index;
        }

        protected List<RouterInterceptor> interceptors() {
            return interceptors;
        }

        protected RouterInterceptor.Callback rawCallback() {
            return callback;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return callback;
        }

        @Override
        public void proceed(RouterRequest request) {
            RouterInterceptor.Callback current = callback();
            if (current.isEnd()) {
                return;
            }
            if (index >= interceptors.size()) {
                rawCallback().onError(new IllegalStateException("the route ran past its last interceptor"));
                return;
            }
            InterceptorChain next = new InterceptorChain(interceptors, index + 1, request, rawCallback());
            try {
                interceptors.get(index).intercept(next);
            } catch (Throwable e) {
                current.onError(e);
            }
        }
    }
}
