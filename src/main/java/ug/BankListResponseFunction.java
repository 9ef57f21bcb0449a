package ug;

import com.renvovia.common.net.model.HttpResponse;

import java.util.ArrayList;

import rx.ResponseMapper;

/**
 * Takes the refund banks out of their response; none gives an empty list.
 */
public final class BankListResponseFunction implements ResponseMapper<Object, Object> {
    public final int kind;

    public BankListResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        Object data = ((HttpResponse) response).getData();
        return data == null ? new ArrayList<>() : data;
    }
}
