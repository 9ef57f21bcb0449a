package arrivals;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.PromoteListActivity;

import app.item.MultiItemBean;

/** Kind 10: a row of the promote list takes its own span of the 12-column grid. */
public final class ArrivalsSpanLookup implements BaseQuickAdapter.SpanSizeLookup {
    private final PromoteListActivity activity;
    private final int kind;

    public ArrivalsSpanLookup(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) activity.listAdapter.getData().get(position)).getSpanSize();
    }
}
