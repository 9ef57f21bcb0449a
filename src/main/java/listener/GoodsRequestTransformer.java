package listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import app.item.MultiItemBean;

/** Kind 4: a row of an activity tab takes its own span of the 12-column grid. */
public final class GoodsRequestTransformer implements BaseQuickAdapter.SpanSizeLookup {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public GoodsRequestTransformer(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) fragment.adapter.getData().get(position)).getSpanSize();
    }
}
