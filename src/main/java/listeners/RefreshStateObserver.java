package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.goods.list.view.PromoteListActivity;

/** Kind 2: the end of a promote list refresh ends the pull-to-refresh, failed or not. */
public final class RefreshStateObserver implements Observer<Boolean> {
    private final PromoteListActivity activity;
    private final int kind;

    public RefreshStateObserver(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean success) {
        if (Boolean.FALSE.equals(success)) {
            activity.refreshHelper.finishRefreshWithError();
        } else {
            activity.refreshHelper.finishRefresh();
        }
    }
}
