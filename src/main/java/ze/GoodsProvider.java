package ze;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import app.item.MultiItemBean;

/** Kind 6: a row of the category list takes its own span of the 12-column grid. */
public final class GoodsProvider implements BaseQuickAdapter.SpanSizeLookup {
    private final ProductCategoryListActivity activity;
    private final int kind;

    public GoodsProvider(ProductCategoryListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return ((MultiItemBean) activity.productAdapter.getData().get(position)).getSpanSize();
    }
}
