/*
 * Error callback for an activity list request. Any failure, whatever its cause, posts the failed
 * state 3 to the view model's state LiveData.
 */
package vf;

import com.renvovia.goods.list.viewmodel.ActionListViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** A failed activity list request: the list shows its failed state (3). */
public final class AggregatedErrorConsumer implements Consumer<Throwable> {
    private final ActionListViewModel viewModel;
    private final boolean isV2IdMark;

    public AggregatedErrorConsumer(ActionListViewModel viewModel, boolean isV2IdMark) {
        this.viewModel = viewModel;
        this.isV2IdMark = isV2IdMark;
    }

    @Override
    public void accept(Throwable throwable) {
        // postValue lets this run off the main thread.
        viewModel.stateLiveData.postValue(3);
    }
}
