package binders;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.PushRecallActivity;

import app.item.MultiItemBean;

/** Kind 5: a row of the recall list takes its own span of the 12-column grid. */
public final class ArrivalsTimelineMapper implements BaseQuickAdapter.SpanSizeLookup {
    private final PushRecallActivity activity;
    private final int kind;

    public ArrivalsTimelineMapper(PushRecallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) activity.listAdapter.getData().get(position)).getSpanSize();
    }
}
