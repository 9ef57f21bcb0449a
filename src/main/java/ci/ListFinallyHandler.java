package ci;

import com.renvovia.common.mvvm.MvvmBaseViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The loading dialog goes: kind 0 when the address list load is over (completed, failed or
 * disposed), kind 1 when the invite share resources have arrived.
 */
public final class ListFinallyHandler implements Action, Consumer<Object> {
    public final MvvmBaseViewModel viewModel;
    public final int kind;

    public ListFinallyHandler(MvvmBaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }

    @Override
    public void accept(Object value) {
        viewModel.postLoadingState(7);
    }
}
