package handlers;

import androidx.fragment.app.Fragment;

import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import nb.HeaderProvider;

import tb.CartRefresher;

/**
 * Kinds 1 and 2: a tap on a goods card of the flash sale (1) or new-arrivals (2) tab: its details,
 * or the wish-list heart. Kind 3: the recall goods request is kept with the view model's others
 * and shows the loading dialog.
 */
public final class ArrivalsLoadMoreHandler implements CartRefresher, Consumer<Disposable> {
    private final Object owner;
    private final int kind;

    public ArrivalsLoadMoreHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        HeaderProvider.onGoodsTap(((Fragment) owner).requireContext(), type, text, isCollected);
    }

    @Override
    public void accept(Disposable disposable) {
        PushRecallViewModel viewModel = (PushRecallViewModel) owner;
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(6);
    }
}
