package searchclick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.business.body.search.SearchFlexItemMultiTypeBean;

/**
 * A tap on a recent-search chip of the search page (kind 1): handed to the adapter's item click
 * listener with the item's position in the adapter data.
 */
public class RecentTypeClickListener implements View.OnClickListener {

    private final int kind;
    private final BaseQuickAdapter adapter;
    private final SearchFlexItemMultiTypeBean item;

    public RecentTypeClickListener(int kind, BaseQuickAdapter adapter, SearchFlexItemMultiTypeBean item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        int position = adapter.getData().indexOf(item);
        if (listener != null && position != -1) {
            listener.onItemClick(adapter, v, position);
        }
    }
}
