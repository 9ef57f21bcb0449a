/*
 * Unwraps an HttpResponse into its data for the after-sales detail stream; null data is replaced
 * by an empty OrderCancelDetailBean, so this step never passes null on.
 */
package rg;

import com.renvovia.common.net.model.HttpResponse;

import java.util.ArrayList;

import rx.ResponseMapper;

/**
 * Takes the after-sales detail out of its response.
 */
public final class DetailResponseFunction implements ResponseMapper<Object, Object> {
    public final int kind;

    public DetailResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        Object data = ((HttpResponse) response).getData();
        return data == null ? new com.renvovia.business.bean.order.cancel.OrderCancelDetailBean() : data;
    }
}
