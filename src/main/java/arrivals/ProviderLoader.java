package arrivals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.PromoteListActivity;
import com.renvovia.goods.list.view.PushRecallActivity;

import listener.CheckedChangeListener;

/**
 * Kind 7: pulling the promote page reloads its first page. Kind 8: the recall page loads all its
 * goods at once, so asking it for more ends the list.
 */
public final class ProviderLoader implements CheckedChangeListener, BaseQuickAdapter.RequestLoadMoreListener {
    private final Object owner;
    private final int kind;

    public ProviderLoader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        ((PromoteListActivity) owner).loadProducts(false);
    }

    @Override
    public void onLoadMoreRequested() {
        ((PushRecallActivity) owner).listAdapter.loadMoreEnd();
    }
}
