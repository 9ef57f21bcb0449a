package wd;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.error.ErrorMessageHandler;

import observer.ResponseObserver;
import ui.DimenUtils;

/**
 * The view models' request observer: subclasses take the result in onNext (and usually keep the
 * disposable in onSubscribe); a failed request is printed and its message shown to the user
 * unless the subclass handles onError itself.
 */
public abstract class AppObserver<T> implements ResponseObserver<T> {
    protected final Context context;
    /** Sorts a failure by kind; subclasses that handle onError themselves hand it the failure. */
    protected final ErrorMessageHandler errorHandler;

    public AppObserver(Context context) {
        this.context = context;
        this.errorHandler = new ErrorMessageHandler(context, null);
    }

    @Override
    public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        throwable.printStackTrace();
        String message = throwable.getMessage();
        if (!TextUtils.isEmpty(message)) {
            DimenUtils.showMessage(message);
        }
    }

    @Override
    public void onComplete() {
    }
}
