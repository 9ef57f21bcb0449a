package bd;

import com.renvovia.common.net.model.HttpResponse;

import rx.ResponseMapper;

/**
 * Takes the count out of the wish-count response.
 */
public final class CartFooterProvider implements ResponseMapper<HttpResponse<Integer>, Integer> {

    @Override
    public Integer apply(HttpResponse<Integer> response) {
        Integer count = response.getData();
        return count == null ? 0 : count;
    }
}
