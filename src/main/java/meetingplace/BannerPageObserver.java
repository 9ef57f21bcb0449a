/*
 * Passes each new list of venue rows to the list adapter.
 */
package meetingplace;

import androidx.lifecycle.Observer;

import com.renvovia.goods.action.adapter.MeetingPlaceListAdapter;

import java.util.List;

import tf.ListItem;

/** The venue's rows replace the list's rows. */
public final class BannerPageObserver implements Observer<List<ListItem>> {
    private final MeetingPlaceListAdapter<ListItem> adapter;
    private final int kind;

    public BannerPageObserver(MeetingPlaceListAdapter<ListItem> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ListItem> rows) {
        // setNewData swaps the whole list rather than appending, so each emission shows only the
        // latest venue rows.
        adapter.setNewData(rows);
    }
}
