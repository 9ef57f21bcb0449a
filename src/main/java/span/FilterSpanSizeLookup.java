package span;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Every swatch of a colour filter grid takes one column.
 */
public class FilterSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {

    private final int type;

    public FilterSpanSizeLookup(int type) {
        this.type = type;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return 1;
    }
}
