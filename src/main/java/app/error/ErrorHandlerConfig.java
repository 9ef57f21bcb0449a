/*
 * Pulls the ErrorMessageHandler out of a HandlerHolder by cast, for ErrorSubscriber to read.
 */
package app.error;

import holder.HandlerHolder;

public final class ErrorHandlerConfig {
    public final ErrorMessageHandler responseErrorHandlerFactory;

    public ErrorHandlerConfig(HandlerHolder handlerHolder) {
        this.responseErrorHandlerFactory = (ErrorMessageHandler) handlerHolder.handler;
    }
}
