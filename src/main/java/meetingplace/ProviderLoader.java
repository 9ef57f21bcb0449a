package meetingplace;

import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import tb.ItemClickListener;

/** Kind 1: a tap in the venue list's sideways image row, handed to the adapter's click listener. */
public final class ProviderLoader implements ItemClickListener {
    private final MeetingPlaceListAdapter<?> adapter;
    private final int kind;

    public ProviderLoader(MeetingPlaceListAdapter<?> adapter, int kind) {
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
