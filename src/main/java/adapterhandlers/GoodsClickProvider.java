package adapterhandlers;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import com.renvovia.goods.personalization.PersonalListAdapter;

import io.reactivex.rxjava3.functions.Function;

import tb.CartRefresher;

/**
 * Kind 9: the recall goods answer of PushRecallBaseGoodsViewModel: a failed answer fails the
 * stream, a good one goes on. Kind 10: a personal page goods card's tap goes on from its provider
 * to the adapter's header listener.
 */
public final class GoodsClickProvider implements Function<HttpResponse, HttpResponse>, CartRefresher {
    private final Object owner;
    private final int kind;

    public GoodsClickProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public HttpResponse apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        CartRefresher listener = ((PersonalListAdapter<?>) owner).headerListener;
        if (listener != null) {
            listener.onItemClick(index, type, text, isCollected);
        }
    }
}
