package ye;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.CategoryListNewActivity;

/** Kind 1: the category page's paging state (1 a page done, 2 the end, 3 a failure) reaches its list. */
public final class StateObserver implements Observer<Integer> {
    private final CategoryListNewActivity activity;
    private final int kind;

    public StateObserver(CategoryListNewActivity activity, int kind) {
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
