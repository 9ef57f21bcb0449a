package listeners;

import appcontext.AppContextHolder;

import nb.HeaderProvider;

import tb.CartRefresher;

/** A tap on a goods card of the recall page: its details, or the wish-list heart. */
public final class PushRecallItemClickListener implements CartRefresher {
    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        HeaderProvider.onGoodsTap(AppContextHolder.getContext(), type, text, isCollected);
    }
}
