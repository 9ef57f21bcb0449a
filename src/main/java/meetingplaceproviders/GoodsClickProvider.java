package meetingplaceproviders;

import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import tb.ItemClickListener;

/** Kind 0: a tap on the venue list's titled three-image row, handed to the adapter's click listener. */
public final class GoodsClickProvider implements ItemClickListener {
    private final MeetingPlaceListAdapter<?> adapter;
    private final int kind;

    public GoodsClickProvider(MeetingPlaceListAdapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(String value, String label) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(value, label);
        }
    }
}
