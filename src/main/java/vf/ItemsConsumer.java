package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Kind 0: an activity list's first goods page becomes its rows: the rows built so far (its banner)
 * go on to the observer, which shows them and asks for the recommendations when the activity has
 * them.
 */
public final class ItemsConsumer implements Function<Object, List> {
    private final ActionListViewModel viewModel;
    private final List items;
    private final boolean showRecommend;
    private final int kind;

    public ItemsConsumer(ActionListViewModel viewModel, List items, boolean showRecommend, int kind) {
        this.viewModel = viewModel;
        this.items = items;
        this.showRecommend = showRecommend;
        this.kind = kind;
    }

    @Override
    public List apply(Object goodsPage) {
        return items;
    }
}
