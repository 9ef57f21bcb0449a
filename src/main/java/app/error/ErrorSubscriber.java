/*
 * Base observer whose onError prints the stack trace and passes the throwable to the
 * ErrorMessageHandler from ErrorHandlerConfig. Completion and subscription are ignored.
 */
package app.error;

import androidx.annotation.NonNull;

import observer.ResponseObserver;

public abstract class ErrorSubscriber<T> implements ResponseObserver<T> {
    private ErrorMessageHandler mResponseErrorHandlerFactory;

    public ErrorSubscriber(ErrorHandlerConfig errorHandlerConfig) {
        // The handler is read once here, so a null handler fails only later, inside onError.
        this.mResponseErrorHandlerFactory = errorHandlerConfig.responseErrorHandlerFactory;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        throwable.printStackTrace();
        this.mResponseErrorHandlerFactory.handle(throwable);
    }

    @Override
    public void onSubscribe(@NonNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
