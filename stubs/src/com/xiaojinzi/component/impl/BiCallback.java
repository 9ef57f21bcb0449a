// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// the caller's view of a route's end: success with a value, error or cancel.
package com.xiaojinzi.component.impl;

public interface BiCallback<T> {

    void onSuccess(RouterResult result, T t);

    void onError(RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);

    /** Lets a caller override only the outcomes it cares about. */
    class BiCallbackAdapter<T> implements BiCallback<T> {
        @Override
        public void onSuccess(RouterResult result, T t) {
        }

        @Override
        public void onError(RouterErrorResult errorResult) {
        }

        @Override
        public void onCancel(RouterRequest originalRequest) {
        }
    }
}
