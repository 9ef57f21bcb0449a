package kf;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.list.adapter.ActionListAdapter;

import java.util.List;

import nb.HeaderProvider;

/** Kind 3: a partial update of an action list goods row, handed to the adapter's payload listener. */
public final class AdapterItemCallback implements HeaderProvider.PayloadListener {
    private final ActionListAdapter adapter;
    private final int kind;

    public AdapterItemCallback(ActionListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onPayload(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
        if (adapter.payloadListener != null) {
            adapter.payloadListener.onPayload(holder, item, position, payloads);
        }
    }
}
