package listhandlers;

import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.goods.personalization.viewmodel.PersonalViewModel;

import io.reactivex.rxjava3.functions.Action;

import state.UiState;

/**
 * Kind 13: the personal page request ended (answered or failed): the view model's refresh state
 * says no refresh runs. (Not the loading state: its 7 would hide the empty and error views that
 * the answer has just shown.)
 */
public final class TerminateAction implements Action {
    private final PersonalViewModel viewModel;
    private final int kind;

    public TerminateAction(PersonalViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        UiState uiState = viewModel.getUiState();
        SafeLiveData<Boolean> refreshState = UiState.obtain(uiState.refreshState);
        uiState.refreshState = refreshState;
        refreshState.postValue(false);
    }
}
