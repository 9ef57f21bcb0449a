package searchtype;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean;

/**
 * A tap on a hot-word chip of the search page: handed to the adapter's item click listener with
 * the row's current position.
 */
public class TopTypeClickListener implements View.OnClickListener {

    private final BaseQuickAdapter adapter;
    private final BaseViewHolder holder;
    private final SearchFlexItemMultiTypeBean item;

    public TopTypeClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, SearchFlexItemMultiTypeBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        int position = holder.getAbsoluteAdapterPosition();
        if (listener != null && position != -1) {
            listener.onItemClick(adapter, v, position);
        }
    }
}
