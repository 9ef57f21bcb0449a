/*
 * Three JavaScript-callable methods, each taking a nullable Object; only obtainParams also
 * receives a non-null Evaluator.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebChromeHandler {
    @JavascriptInterface
            void gotoPage(@Nullable Object obj);

    @JavascriptInterface
            void obtainParams(@Nullable Object obj, @NotNull Evaluator evaluator);

    @JavascriptInterface
            void onMessage(@Nullable Object obj);
}
