package retry;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.PromoteListActivity;
import com.renvovia.goods.list.view.PushRecallActivity;

import java.util.List;

/**
 * The first page of a goods list replaces the shown rows and ends the pull-to-refresh: kind 3 the
 * promote page, kind 4 the recall page.
 */
public final class FragmentRefreshListener implements Observer<List> {
    private final Object owner;
    private final int kind;

    public FragmentRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(List items) {
        if (kind == 3) {
            PromoteListActivity activity = (PromoteListActivity) owner;
            activity.listAdapter.setNewData(items);
            activity.refreshHelper.finishRefresh();
        } else {
            PushRecallActivity activity = (PushRecallActivity) owner;
            activity.listAdapter.setNewData(items);
            activity.refreshHelper.finishRefresh();
        }
    }
}
