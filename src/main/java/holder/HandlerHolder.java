package holder;

/**
 * Carries the error handler that an ErrorHandlerConfig hands to every ErrorSubscriber.
 */
public final class HandlerHolder {
    public final Object handler;

    public HandlerHolder(Object handler) {
        this.handler = handler;
    }
}
