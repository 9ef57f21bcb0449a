/*
 * OkHttp interceptor that adds the configured headers and a fresh trace id to each request, then
 * passes chosen response headers to registered handlers. For Retrofit calls whose method carries
 * MergeAnno with PreloadRequestHashExt, a response marked as served from cache also raises a
 * tracking event with the URL and the body's flowType before the handlers run. responseHandlers is
 * a static map keyed by response header name, shared by every instance.
 */
package app.net3;

import android.util.Log;

import com.google.android.play.core.internal.EventBeans;
import com.renvovia.android.library.bee.BeeConstants;
import com.renvovia.android.library.bee.BeeFlags;
import com.renvovia.android.library.bee.NBClient;
import com.renvovia.android.library.bee.NBConfigHolder;
import com.renvovia.android.library.bee.page.PagerHolder;
import com.renvovia.android.library.http.client.merge.MergeAnno;
import com.renvovia.common.preload.PreloadRequestHashExt;
import com.renvovia.library.bean.NbEventBean;

import callback.ResultConsumer;
import util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Invocation;

public final class HeaderInterceptor implements Interceptor {

    /**
     * Static, so every interceptor instance reads this same map on each response.
     */
    public static final HashMap responseHandlers = new HashMap();

    /**
     * Held by reference, so entries put into the map later apply to later requests.
     */
    public final Map headers;

    public HeaderInterceptor(ConcurrentHashMap headers) {
        super();
        this.headers = headers;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        final Request.Builder requestBuilder = chain.request().newBuilder();

        try {
            // Headers with empty values are skipped; any exception while copying them is printed
            // and the request still proceeds.
            if (headers != null && headers.size() > 0) {
                for (String str : (Set<String>) headers.keySet()) {
                    String str2 = (String) headers.get(str);

                    if (!StringUtils.isEmpty(str2)) {
                        requestBuilder.header(str, str2);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // A new random UUID per call; header() replaces any trace_id already on the request.
        final String traceId = UUID.randomUUID().toString();
        requestBuilder.header("trace_id", traceId);

        final Response response = chain.proceed(requestBuilder.build());

        // The original request, without the added headers, supplies the Retrofit Invocation tag
        // and later the body for the event.
        final Request request = chain.request();
        final Invocation invocation = request.tag(Invocation.class);
        MergeAnno mergeAnnotation = null;
        if (invocation != null) {
            final Method method = invocation.method();
            mergeAnnotation = method.getAnnotation(MergeAnno.class);
        }
        // Normal path: a request without the preload MergeAnno, or a response lacking
        // response_from_cache=true, only runs the header handlers.
        if (mergeAnnotation == null || mergeAnnotation.hashExt() != PreloadRequestHashExt.class || !"true".equals(response.header("response_from_cache"))) {
            if (response != null) {
                HashMap<String, ResultConsumer> handlers = responseHandlers;
                if (!handlers.isEmpty()) {
                    for (Map.Entry<String, ResultConsumer> entry : handlers.entrySet()) {
                        String key = entry.getKey();
                        ResultConsumer value = entry.getValue();
                        // Missing headers default to empty and are skipped, as are null handlers;
                        // a handler that throws is logged and the rest still run.
                        String header = response.header(key, "");
                        if (!StringUtils.isEmpty(header) && value != null) {
                            try {
                                value.apply(header);
                            } catch (Exception e) {
                                Log.e("BaseInterceptor", "handleResponseHeader: ", e);
                            }
                        }
                    }
                }
            }
            return response;
        }
        // Preloaded request answered from cache: report the cache hit
        int flag = BeeFlags.defaultFlag;
        // Cache-hit event; its extend map gets the request URL and, when the body is JSON, its
        // flowType.
        NbEventBean nbEventBean = EventBeans.i("api:hitCache:native", "vapp:preload", "app-8867ae9d");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("url", request.url().toString());

        String bodyStr;

        try {
            // The body is written into an okio Buffer and read back as UTF-8 text; a write failure
            // leaves an empty string, so no flowType is added.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            bodyStr = buffer.readUtf8();
        } catch (IOException e3) {
            bodyStr = "";
        }

        if (!bodyStr.isEmpty()) {
            try {
                // optString gives an empty string when flowType is absent; a body that is not a
                // JSON object is ignored.
                hashMap.put("flowType", new JSONObject(bodyStr).optString("flowType"));
            } catch (JSONException e4) {
            }
        }

        nbEventBean.setExtend(hashMap);

        NBConfigHolder beeConstants = BeeConstants.defaultValue;
        NBClient nBConfigHolder = NBConfigHolder.getInstance();

        // The event is tracked before the handlers run, and the response is returned unchanged on
        // either path.
        nBConfigHolder.trackEvent(PagerHolder.defaultPager, nbEventBean);

        if (response != null) {
            HashMap<String, ResultConsumer> handlers = responseHandlers;
            if (!handlers.isEmpty()) {
                for (Map.Entry<String, ResultConsumer> entry : handlers.entrySet()) {
                    String key = entry.getKey();
                    ResultConsumer value = entry.getValue();
                    String header = response.header(key, "");
                    if (!StringUtils.isEmpty(header) && value != null) {
                        try {
                            value.apply(header);
                        } catch (Exception e) {
                            Log.e("BaseInterceptor", "handleResponseHeader: ", e);
                        }
                    }
                }
            }
        }
        return response;

    }
}
