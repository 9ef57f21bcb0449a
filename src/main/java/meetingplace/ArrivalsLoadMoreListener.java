package meetingplace;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.action.MeetingPlaceActivity;

import app.item.MultiItemBean;

/** Kind 0: a row of the venue list takes its own span of the 12-column grid. */
public final class ArrivalsLoadMoreListener implements BaseQuickAdapter.SpanSizeLookup {
    private final MeetingPlaceActivity activity;
    private final int kind;

    public ArrivalsLoadMoreListener(MeetingPlaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) activity.adapter.getData().get(position)).getSpanSize();
    }
}
