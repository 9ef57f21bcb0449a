package nb;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.goods.R;

import mb.CartItemData;

/** The blank row of the old goods lists (type 0): it takes its span and shows nothing. */
public class EmptyProvider<T extends CartItemData> extends BaseItemProvider<T, BaseViewHolder> {
    public static final int VIEW_TYPE = 0;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.list_empty_row;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
    }
}
