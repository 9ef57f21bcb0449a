package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.PromoteListActivity;

/** Kind 1: the promote list's paging state (1 a page done, 2 the end, 3 a failure) reaches its footer. */
public final class LoadMoreStateObserver implements Observer<Integer> {
    private final PromoteListActivity activity;
    private final int kind;

    public LoadMoreStateObserver(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer state) {
        if (state != null) {
            activity.handleLoadMoreStatus(state);
        }
    }
}
