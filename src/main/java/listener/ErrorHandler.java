package listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;
import com.renvovia.goods.list.viewmodel.ActionListViewModel;

/** Kind 5: an activity tab asks for its next page of recommendations, added to its rows. */
public final class ErrorHandler implements BaseQuickAdapter.RequestLoadMoreListener {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public ErrorHandler(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLoadMoreRequested() {
        ((ActionListViewModel) fragment.viewModel).loadRecommendPage(fragment.adapter.getData(), false);
    }
}
