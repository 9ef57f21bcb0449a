package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Action;

/** After an activity list's first request (also when given up) a first load's loading dialog closes. */
public final class AggregatedFinishAction implements Action {
    private final ActionListViewModel viewModel;
    private final boolean isV2IdMark;

    public AggregatedFinishAction(ActionListViewModel viewModel, boolean isV2IdMark) {
        this.viewModel = viewModel;
        this.isV2IdMark = isV2IdMark;
    }

    @Override
    public void run() {
        if (isV2IdMark) {
            viewModel.postLoadingState(7);
        }
    }
}
