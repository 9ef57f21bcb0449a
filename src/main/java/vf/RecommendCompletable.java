package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Action;

import java.util.List;

import tf.ListItem;

/** An ended activity's list: its recommendations (when it has them) follow its end mark from page 1. */
public final class RecommendCompletable implements Action {
    private final ActionListViewModel viewModel;
    private final boolean showRecommend;
    private final List<ListItem> items;

    public RecommendCompletable(ActionListViewModel viewModel, boolean showRecommend, List<ListItem> items) {
        this.viewModel = viewModel;
        this.showRecommend = showRecommend;
        this.items = items;
    }

    @Override
    public void run() {
        if (showRecommend) {
            viewModel.loadRecommendPage(items, true);
        }
    }
}
