/*
 * Appends each further page of invite history rows, delivered by a LiveData stream, to the
 * fragment's adapter.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.invite.InviteHistoryListResponseBody;

import java.util.List;

import com.renvovia.user.invite.InviteHistoryTabLayoutFragment;

/** A further page of the invite history (kind 2) is appended to the tab's rows. */
public final class HistoryMoreObserver implements Observer<List<InviteHistoryListResponseBody.HistoryBody>> {
    public final InviteHistoryTabLayoutFragment fragment;
    public final int kind;

    public HistoryMoreObserver(InviteHistoryTabLayoutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<InviteHistoryListResponseBody.HistoryBody> rows) {
        // A null emission is skipped, so the adapter is never handed null; an empty list passes
        // and adds nothing.
        if (rows != null) {
            // addData appends after the rows already shown, so earlier pages stay in the list.
            fragment.historyAdapter.addData(rows);
        }
    }
}
