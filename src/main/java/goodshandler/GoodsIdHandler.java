package goodshandler;

import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import listener.CheckedChangeListener;

import nb.HeaderProvider;

import tb.CartRefresher;

/**
 * Kind 0: a tap on a goods card of an activity tab: its details, or the wish-list heart. Kind 5:
 * pulling the tab reloads its first page.
 */
public final class GoodsIdHandler implements CartRefresher, CheckedChangeListener {
    private final ActionListTabLayoutFragment fragment;
    private final int kind;

    public GoodsIdHandler(ActionListTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        HeaderProvider.onGoodsTap(fragment.requireContext(), type, text, isCollected);
    }

    @Override
    public void onRefresh() {
        fragment.onLoadRetry();
    }
}
