package ze;

import com.renvovia.goods.list.adapter.FlashSaleListAdapter;

import tb.CartRefresher;

/** Kind 5: the flash sale list's goods card tap, handed to the adapter's click listener. */
public final class GoodsClickProvider implements CartRefresher {
    private final FlashSaleListAdapter adapter;
    private final int kind;

    public GoodsClickProvider(FlashSaleListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(index, type, text, isCollected);
        }
    }
}
