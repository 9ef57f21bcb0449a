package observer;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

/** Kind 1: an activity tab's paging state (1 a page done, 2 the end, 3 a failure) reaches its list. */
public final class StateObserver implements Observer<Integer> {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public StateObserver(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer state) {
        if (state != null) {
            fragment.handleLoadMoreStatus(state);
        }
    }
}
