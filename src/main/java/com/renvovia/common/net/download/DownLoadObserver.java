package com.renvovia.common.net.download;

import app.error.ErrorHandlerConfig;
import app.error.ErrorMessageHandler;

public final class DownLoadObserver extends io.reactivex.rxjava3.observers.DisposableObserver<Object> {

    /**
     * The listener may be null; each callback checks it before use.
     */
    public final DownLoadListener listener;
    public final ErrorMessageHandler errorHandler;

    public DownLoadObserver(ErrorHandlerConfig errorHandlerConfig, DownLoadListener downLoadListener) {
        errorHandler=errorHandlerConfig.responseErrorHandlerFactory;
        listener = downLoadListener;

    }

    @Override
    public final void onStart() {
        // The listener has no start callback.
    }

    @Override
    public void onComplete() {
        // The listener has no completion callback.
    }

    @Override
    public void onError(Throwable t) {
        // The error handler is called first and always, even when there is no listener to notify.
        errorHandler.handle(t);
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void onNext(Object o) {

        if (listener != null) {
            listener.onData(o);
        }
    }
}
