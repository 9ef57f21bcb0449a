package arrivals;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.PushRecallActivity;

import java.util.List;

import tf.ListItem;

/** Kind 3: a further page of the recall goods is added to the end of the list. */
public final class BannerPageObserver implements Observer<List<ListItem>> {
    private final PushRecallActivity activity;
    private final int kind;

    public BannerPageObserver(PushRecallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ListItem> items) {
        if (items != null) {
            activity.listAdapter.addData(items);
        }
    }
}
