package meetingplaceproviders;

import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import tb.ItemClickListener;

/** Kind 0: a tap on the venue list's single-image row, handed to the adapter's click listener. */
public final class ArrivalsTimelineMapper implements ItemClickListener {
    private final MeetingPlaceListAdapter<?> adapter;
    private final int kind;

    public ArrivalsTimelineMapper(MeetingPlaceListAdapter<?> adapter, int kind) {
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
