/*
 * Declares the native operations a WebView page can call from JavaScript: every method carries
 * @JavascriptInterface, so an object implementing this interface can be exposed to page script
 * through the WebView. Each method receives its argument as a nullable Object, named json or
 * value, and most also receive a non-null Evaluator. Four methods, logout, postNotification,
 * reloadPage and removeListener, take only the argument and no Evaluator. Five methods declare
 * checked exceptions: downloadFile, getSystemAppPushSetting, getVapps, setVappVersion and shareTo.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface JsBridgeApi {
    @JavascriptInterface
    void addListener(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void addPhoneCalendar(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void callBizAction(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void clearPreloadCache(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void downloadFile(@Nullable Object value, @NotNull Evaluator evaluator) throws InterruptedException, ExecutionException;

    @JavascriptInterface
    void firebaseRemoteConfigValue(@Nullable Object json, @NotNull Evaluator evaluator);

    /**
     * JSONException is a checked exception, so Java callers of this method must catch it or
     * declare it.
     */
    @JavascriptInterface
    void getSystemAppPushSetting(@Nullable Object value, @NotNull Evaluator evaluator) throws JSONException;

    @JavascriptInterface
            void getThirdLoginId(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void getVapps(@Nullable Object value, @NotNull Evaluator evaluator) throws JSONException;

    @JavascriptInterface
            void hideLoading(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void login(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void loginNavTo(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void logout(@Nullable Object json);

    @JavascriptInterface
    void navigateBack(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void navigateTo(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void openSystemAppSettings(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void postNotification(@Nullable Object json);

    @JavascriptInterface
            void redirectTo(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void reloadPage(@Nullable Object json);

    @JavascriptInterface
            void removeListener(@Nullable Object json);

    @JavascriptInterface
    void setNativeParams(@Nullable Object value, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void setStatusBarAppearance(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void setVappVersion(@Nullable Object json, @NotNull Evaluator evaluator) throws JSONException;

    @JavascriptInterface
    void shareTo(@Nullable Object value, @NotNull Evaluator evaluator) throws JSONException;

    @JavascriptInterface
    void showLoading(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
    void switchCountry(@Nullable Object json, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void vibrateShort(@Nullable Object json, @NotNull Evaluator evaluator);
}
