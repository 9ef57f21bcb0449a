package cf;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.arrivals.adapter.ArrivalsAdapter;

import nb.HeaderProvider;

/** Kind 0: an arrivals goods row's page binding goes on from its provider to the adapter's binder. */
public final class ArrivalsItemHandler implements HeaderProvider.HeaderBinder {
    private final ArrivalsAdapter<?> adapter;
    private final int kind;

    public ArrivalsItemHandler(ArrivalsAdapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        if (adapter.headerProvider != null) {
            adapter.headerProvider.onBind(holder, item, position);
        }
    }
}
