package listeners;

import com.renvovia.goods.list.view.PromoteListActivity;

import nb.HeaderProvider;

import tb.CartRefresher;

/** A tap on a goods card of the promote page: its details, or the wish-list heart. */
public final class PromoteItemClickListener implements CartRefresher {
    private final PromoteListActivity activity;

    public PromoteItemClickListener(PromoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        HeaderProvider.onGoodsTap(activity, type, text, isCollected);
    }
}
