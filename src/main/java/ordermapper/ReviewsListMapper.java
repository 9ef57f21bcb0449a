package ordermapper;

import com.renvovia.common.net.model.HttpResponse;

import java.util.ArrayList;

import rx.ResponseMapper;

/**
 * Takes the list out of a response; a response without one gives an empty list.
 */
public final class ReviewsListMapper implements ResponseMapper<Object, Object> {
    public final int kind;

    public ReviewsListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        Object data = ((HttpResponse) response).getData();
        return data == null ? new ArrayList<>() : data;
    }
}
