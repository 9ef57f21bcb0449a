package callbacks;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.invite.InviteHistoryListResponseBody;

import java.util.List;

import com.renvovia.user.invite.InviteHistoryTabLayoutFragment;

/** The first page of the invite history (kind 1) replaces the tab's rows; further pages can now load. */
public final class HistoryObserver implements Observer<List<InviteHistoryListResponseBody.HistoryBody>> {
    public final InviteHistoryTabLayoutFragment fragment;
    public final int kind;

    public HistoryObserver(InviteHistoryTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<InviteHistoryListResponseBody.HistoryBody> rows) {
        fragment.historyAdapter.setNewData(rows);
        fragment.historyAdapter.setEnableLoadMore(true);
    }
}
