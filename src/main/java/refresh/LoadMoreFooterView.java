package refresh;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renvovia.goods.R;

/** The lists' load-more row: loading, failed (tap to retry) and the end of the list. */
public final class LoadMoreFooterView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.business_load_more_layout_brand;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
