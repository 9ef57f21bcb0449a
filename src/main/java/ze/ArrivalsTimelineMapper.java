package ze;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.adapter.NewArrivalsListAdapter;
import com.renvovia.goods.list.viewmodel.BaseListGoodsViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;

import tb.CartRefresher;

/**
 * Kind 3: the new-arrivals list's goods card tap, handed to the adapter's click listener. Kind 7:
 * the first page of a goods list view model (BaseListGoodsViewModel.loadFirstPage): a failed answer
 * fails the stream, a good one gives its data and its size becomes the total count.
 */
public final class ArrivalsTimelineMapper implements CartRefresher, Function<Object, Object> {
    private final Object owner;
    private final int kind;

    public ArrivalsTimelineMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        NewArrivalsListAdapter adapter = (NewArrivalsListAdapter) owner;
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }

    @Override
    public Object apply(Object o) throws Throwable {
        HttpResponse response = (HttpResponse) o;
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            throw new IllegalStateException(response.getMessage());
        }
        Object data = response.getData();
        if (data instanceof Collection) {
            ((BaseListGoodsViewModel) owner).totalCount = ((Collection) data).size();
        }
        return data;
    }
}
