/*
 * Binds the venue page's sideways image row. The row view itself is the RecyclerView, and on each
 * bind it gets a horizontal layout manager and a fresh MeetingPlaceHorizontalAdapter over the
 * component's entries, tagged with the venue and component ids. loadingListener is handed to that
 * adapter, so it must be set before rows bind.
 */
package meetingplaceproviders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.goods.R;
import com.renvovia.goods.action.adapter.MeetingPlaceHorizontalAdapter;

import java.util.ArrayList;

import cardprovider.CardProvider;
import tb.ItemClickListener;
import tf.ListItem;

/**
 * The sideways image row of the venue page: the component's configured entries in a horizontal
 * list (MeetingPlaceHorizontalAdapter); their taps are told to loadingListener for tracking.
 */
public class ListProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 4;

    public ItemClickListener loadingListener;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_horizontal;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        MeetingPlaceResponseBody.ComponentBean component = CardProvider.componentOf(data);
        // A row without a component is left untouched, so a recycled view keeps the adapter from
        // its earlier bind.
        if (component == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) helper.itemView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        // The entries are copied into a new ArrayList, so the adapter holds its own list. A null
        // venue id is passed as 0.
        MeetingPlaceHorizontalAdapter adapter = new MeetingPlaceHorizontalAdapter(new ArrayList<>(CardProvider.entriesOf(data)),
                component.getMeetingPlaceId() == null ? 0 : component.getMeetingPlaceId(), component.getId());
        adapter.setOnItemClickListener(loadingListener);
        recyclerView.setAdapter(adapter);
    }
}
