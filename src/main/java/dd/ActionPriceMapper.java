/*
 * Maps a price response to its per-sku list for a reactive chain, and never returns null.
 */
package dd;

import com.renvovia.business.body.cart.CalculateTotalPriceResponseBody;
import com.renvovia.business.body.cart.SkuSelectActionBodyResponse;
import com.renvovia.common.net.model.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import rx.ResponseMapper;

/**
 * Takes the per-sku prices of a group out of the price response.
 */
public final class ActionPriceMapper implements ResponseMapper<HttpResponse<CalculateTotalPriceResponseBody>, List<SkuSelectActionBodyResponse>> {

    @Override
    public List<SkuSelectActionBodyResponse> apply(HttpResponse<CalculateTotalPriceResponseBody> response) {
        CalculateTotalPriceResponseBody body = response.getData();
        // A missing body or skus list yields a new empty list, so downstream code sees no prices
        // instead of a null.
        return body == null || body.getSkus() == null ? new ArrayList<>() : body.getSkus();
    }
}
