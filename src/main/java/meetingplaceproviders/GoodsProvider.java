package meetingplaceproviders;

import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import tb.CartRefresher;

/** Kind 0: a tap on the venue list's goods card (or its heart), handed to the adapter's item event listener. */
public final class GoodsProvider implements CartRefresher {
    private final MeetingPlaceListAdapter<?> adapter;
    private final int kind;

    public GoodsProvider(MeetingPlaceListAdapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int index, int type, String text, boolean isCollected) {
        if (adapter.itemEventListener != null) {
            adapter.itemEventListener.onItemClick(index, type, text, isCollected);
        }
    }
}
