/*
 * Global router interceptor that rewrites legacy host and path pairs to newer routes before the
 * chain continues. When remote config turns the native activity or category page off, it sends
 * that request to a URL-style route through s_2.navigateTo instead of proceeding. intercept checks
 * its cases in order and the first match wins. A request that matches no case, or that reaches a
 * handler with no context, proceeds unchanged. The two handlers build their parameters in the same
 * steps and differ only in the id key and the path prefix.
 */
package com.renvovia.business.router.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.common.reflect.s_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.xiaojinzi.component.anno.GlobalInterceptorAnno;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterRequest;

@Keep
@GlobalInterceptorAnno
public class RedirectRouterInterceptor implements RouterInterceptor {
    private static final String TAG = "RedirectRouterIntercept";
    
    private static final String ACTIVITY_PATH = "/action_list_activity";
    private static final String OLD_ORDER_LIST_PATH = "/fragment_container";
    private static final String OLD_HOME_PATH = "/home_activity";
    private static final String OLD_DETAIL_PATH = "/goods_details_activity";
    private static final String OLD_SETTING_PATH = "/setting_activity";


    @Override
    public void intercept(@NonNull Chain chain) throws Exception {
        RouterRequest request = chain.request();
        String host = request.uri.getHost();
        String path = request.uri.getPath();
        // Defaults to -1, so a missing key never matches the order-list case, which needs exactly
        // 0.
        int fragmentOnStage = request.bundle.getInt("fragment_on_stage", -1);
        // Example: host user with /fragment_container and stage 0 becomes order/list. Any other
        // stage falls through, and since no later case tests that path, the request proceeds as it
        // is.
        if ("user".equals(host) && OLD_ORDER_LIST_PATH.equals(path) && fragmentOnStage == 0) {
            chain.proceed(request.toBuilder().host("order").path("list").build());
        } else if ("app_common".equals(host) && OLD_HOME_PATH.equals(path)) {
            chain.proceed(request.toBuilder().host("home").path("new_home_activity").build());
        } else if ("goods".equals(host) && ACTIVITY_PATH.equals(path) && !FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_activity_native_enabled")) {
            handleActivityPage(chain, request);
        } else if ("goods".equals(host) && CATEGORY_DETAIL_PATH.equals(path) && !FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_category_native_enabled")) {
            handleCategoryDetailPage(chain, request);
        } else if ("details".equals(host) && OLD_DETAIL_PATH.equals(path)) {
            chain.proceed(request.toBuilder().host("details").path("goods_detail_activity").build());
        } else if ("user".equals(host) && OLD_SETTING_PATH.equals(path)) {
            chain.proceed(request.toBuilder().host("user").path("brand_setting_activity").build());
        } else {
            chain.proceed(request);
        }
    }

    /**
     * Builds a route such as /activity/12?openVessel=1&goodsId=5&filter=a%20b&source=1, then
     * appends the origin query. It navigates with the original bundle and after-action and does
     * not proceed the chain.
     */
    private static void handleActivityPage(@NonNull Chain chain, RouterRequest request) {
        if (request.context != null) {
            // The id may be stored as an int or as a string. A result of 0 means the int is absent
            // or zero, so the string form is tried, and if that is also null the path uses 0.
            int activityId = request.bundle.getInt("activity_id", 0);
            String activityIdStr = String.valueOf(activityId);
            if (activityId == 0) {
                activityIdStr = request.bundle.getString("activity_id");
            }
            if (activityIdStr == null) {
                activityIdStr = String.valueOf(activityId);
            }
            String firstGoodsId = request.bundle.getString("top_goods_id", "");
            String filter = request.bundle.getString("category_filter", "");
            boolean isSource = request.bundle.getBoolean("search_source", false);
            String originUrl = request.bundle.getString("router_origin_url");
            String originQuery = null;
            // Only the text after the first question mark is kept, and it is appended as it
            // stands, without re-encoding.
            if (!TextUtils.isEmpty(originUrl) && originUrl.contains("?")) {
                originQuery = originUrl.substring(originUrl.indexOf("?") + 1);
            }
            // openVessel=1 always opens the query, so each optional parameter after it is joined
            // with an ampersand.
            String path = "/activity/" + activityIdStr + "?openVessel=1";
            if (!TextUtils.isEmpty(firstGoodsId)) {
                path += "&goodsId=" + firstGoodsId;
            }
            if (!TextUtils.isEmpty(filter)) {
                path += "&filter=" + Uri.encode(filter);
            }
            if (isSource) {
                path += "&source=1";
            }
            if (!TextUtils.isEmpty(originQuery)) {
                path += "&" + originQuery;
            }
            s_2.navigateTo(request.context,path, request.bundle, null, null, request.afterAction
            );
        } else {
            chain.proceed(request);
        }
    }

    /**
     * Same steps as handleActivityPage, except that it reads front_category_id_first and builds
     * /category/<id>?openVessel=1 followed by the same optional parameters.
     */
    private static void handleCategoryDetailPage(@NonNull Chain chain, RouterRequest request) {
        if (request.context != null) {
            int categoryId = request.bundle.getInt("front_category_id_first", 0);
            String categoryIdStr = String.valueOf(categoryId);
            if (categoryId == 0) {
                categoryIdStr = request.bundle.getString("front_category_id_first");
            }
            if (categoryIdStr == null) {
                categoryIdStr = String.valueOf(categoryId);
            }
            String firstGoodsId = request.bundle.getString("top_goods_id", "");
            String filter = request.bundle.getString("category_filter", "");
            boolean isSource = request.bundle.getBoolean("search_source", false);
            String originUrl = request.bundle.getString("router_origin_url");
            String originQuery = null;
            if (!TextUtils.isEmpty(originUrl) && originUrl.contains("?")) {
                originQuery = originUrl.substring(originUrl.indexOf("?") + 1);
            }
            String path = "/category/" + categoryIdStr + "?openVessel=1";
            if (!TextUtils.isEmpty(firstGoodsId)) {
                path += "&goodsId=" + firstGoodsId;
            }
            if (!TextUtils.isEmpty(filter)) {
                path += "&filter=" + Uri.encode(filter);
            }
            if (isSource) {
                path += "&source=1";
            }
            if (!TextUtils.isEmpty(originQuery)) {
                path += "&" + originQuery;
            }
            s_2.navigateTo(request.context, path, request.bundle, null, null, request.afterAction);
        } else {
            chain.proceed(request);
        }
    }

    /**
     * Compared with request.uri.getPath() in intercept, so the leading slash is part of the match.
     */
    public static final String CATEGORY_DETAIL_PATH = "/category_list_new_activity";
}
