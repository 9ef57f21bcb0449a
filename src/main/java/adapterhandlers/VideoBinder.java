package adapterhandlers;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.personalization.PersonalListAdapter;

import nb.HeaderProvider;

/** Kind 5: a personal page goods row's page binding goes on from its provider to the adapter's binder. */
public final class VideoBinder implements HeaderProvider.HeaderBinder {
    private final PersonalListAdapter<?> adapter;
    private final int kind;

    public VideoBinder(PersonalListAdapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object item, int position) {
        if (adapter.itemEventListener != null) {
            adapter.itemEventListener.onBind(holder, item, position);
        }
    }
}
