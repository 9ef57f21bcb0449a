package listhandlers;

import com.renvovia.goods.personalization.viewmodel.PersonalViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Kind 13: the personal page request ended (answered or failed): the loading dialog closes. */
public final class TerminateAction implements Action {
    private final PersonalViewModel viewModel;
    private final int kind;

    public TerminateAction(PersonalViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
