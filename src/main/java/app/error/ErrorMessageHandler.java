/*
 * Turns a failed request's Throwable into one Chinese-language log line and writes it with Log.e
 * under the tag ErrorMessageHandler. The line is a prefix chosen from network state and exception
 * type, followed by the exception's own message. ErrorSubscriber calls handle from its onError.
 */
package app.error;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import chooser.FileChooserHolder;

import com.google.android.play.core.internal.EventBeans;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import util.StringUtils;

public final class ErrorMessageHandler {
    public final Context context;
    public final EventBeans logger;

    public ErrorMessageHandler(Context context, EventBeans logger) {
        this.context = context;
        this.logger = logger;
    }

    public final void handle(Throwable throwable) {
        String message;
        // The network check runs first. When no network is available, every throwable gets the
        // network-unavailable prefix, even an HttpException, and no HTTP code or URL is added.
        if (!FileChooserHolder.isNetworkAvailable(this.context)) {
            message = "网络不可用:";
        } else if (throwable instanceof UnknownHostException) {
            message = "未知的Host主机名:";
        } else if (throwable instanceof SocketTimeoutException) {
            message = "请求网络超时:";
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Only 500, 404, 403 and 307 get their own text (server error, address not found,
            // refused, redirected). Any other code keeps the generic HTTP error-log prefix.
            if (httpException.code() == 500) {
                message = "http请求错误日志:服务器发生错误500";
            } else if (httpException.code() == 404) {
                message = "http请求错误日志:请求地址不存在404";
            } else if (httpException.code() == 403) {
                message = "http请求错误日志:请求被服务器拒绝403";
            } else if (httpException.code() == 307) {
                message = "http请求错误日志:请求被重定向到其他页面307";
            } else {
                message = "http请求错误日志:";
            }
            if (!StringUtils.isEmpty(httpException.message())) {
                message = android.support.v4.media.StringHelpers.builder(message).append(httpException.message()).toString();
            }
            // For example, a 404 that has a response yields the 404 text, then the HTTP message,
            // then "，url:" and the request URL, and finally the throwable's message added below.
            if (httpException.response() != null) {
                message = android.support.v4.media.StringHelpers.builder(message, "，url:").append(httpException.response().raw().request().url()).toString();
            }
        } else if ((throwable instanceof JsonParseException) || (throwable instanceof ParseException) || (throwable instanceof JSONException)) {
            message = "数据解析错误:";
        } else {
            // Types not listed get no prefix. The line is then only the message text, or empty
            // when neither the throwable nor its cause has a message.
            message = "";
        }
        // the concatenated result is logged
        if (!StringUtils.isEmpty(throwable.getMessage())) {
            message = message.concat(throwable.getMessage());
        } else if (throwable.getCause() != null && !StringUtils.isEmpty(throwable.getCause().getMessage())) {
            message = message.concat(throwable.getCause().getMessage());
        }
        Log.e("ErrorMessageHandler", message, throwable);
    }
}
