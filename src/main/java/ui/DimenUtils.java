package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import appcontext.AppContextProvider;

/**
 * Shows short messages to the user as toasts on the application context. Calls from any thread
 * are moved to the main thread; an empty message shows nothing. Where a duration is passed, it is
 * Toast's: 0 short, 1 long.
 */
public final class DimenUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The custom toast on screen (CustomToastTask), cancelled when the next one shows. */
    public static WeakReference<Toast> toastRef;

    /** The custom toast's view, inflated once and reused while it is alive. */
    public static WeakReference<View> viewRef;

    /**
     * On Android 7.1 a toast whose window token is already gone throws BadTokenException from its
     * handler and crashes the app; there the toast's handler is wrapped so that exception is
     * dropped. Other versions are left as they are.
     */
    public static void applyToastFix(Toast toast) {
        if (Build.VERSION.SDK_INT != 25) {
            return;
        }
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            final Handler original = (Handler) handlerField.get(tn);
            handlerField.set(tn, new Handler(original.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        original.handleMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }

    private DimenUtils() {
    }

    public static void showToast(Context context, int duration, CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(appContext, message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /**
     * A toast at a place on screen: gravity (e.g. 80, bottom) and a vertical offset in pixels from
     * that edge.
     */
    public static void showToast(CharSequence message, int duration, int gravity, int yOffset) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final Context appContext = AppContextProvider.getApplication();
        Runnable show = () -> {
            Toast toast = Toast.makeText(appContext, message, duration);
            toast.setGravity(gravity, 0, yOffset);
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void showToast(int duration, CharSequence message) {
        showToast(AppContextProvider.getApplication(), duration, message);
    }

    public static void showToast(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void showToast(int resId) {
        Context context = AppContextProvider.getApplication();
        showToast(context, Toast.LENGTH_SHORT, context.getText(resId));
    }

    public static void show(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void show(int duration, CharSequence message) {
        showToast(duration, message);
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void show(CharSequence message, int duration, int gravity, int yOffset) {
        showToast(message, duration, gravity, yOffset);
    }

    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showMessage(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void showMessage(int duration, CharSequence message) {
        showToast(duration, message);
    }

    public static void showToastMessage(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void toast(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void showLongToast(CharSequence message) {
        showToast(Toast.LENGTH_LONG, message);
    }

    public static void showSuccessToast(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void showErrorToast(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    public static void showErrorMessage(CharSequence message) {
        showToast(Toast.LENGTH_SHORT, message);
    }

    /** The ApiException a failed sign-in status stands for (its status code and message). */
    public static ApiException createApiException(Status status) {
        return new ApiException(status);
    }
}
