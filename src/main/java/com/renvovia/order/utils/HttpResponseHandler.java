/*
 * Turns an HttpResponse envelope into its bare payload for a response-mapping step. A code other
 * than 200 is thrown as HttpException with the code and message, and a 200 whose data is null is
 * thrown as NullPointerException, so a returned value is never null.
 */
package com.renvovia.order.utils;

import com.renvovia.common.net.model.HttpResponse;

import rx.ResponseMapper;

public final class HttpResponseHandler<T> implements ResponseMapper<HttpResponse<T>, T> {

    @Override
    public final T apply(HttpResponse<T> httpResponse) throws Throwable {
        if (httpResponse.getCode() != 200) {
            throw new HttpException(httpResponse.getCode(), httpResponse.getMessage());
        }
        if (httpResponse.getData() == null) {
            throw new NullPointerException("接口返回的data为null");
        }
        return httpResponse.getData();
    }

    public static class HttpException extends RuntimeException {

        private int code;

        public HttpException(int code) {
            this.code = code;
        }

        public HttpException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

}
