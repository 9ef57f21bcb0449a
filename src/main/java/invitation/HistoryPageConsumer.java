package invitation;

import io.reactivex.rxjava3.functions.Consumer;

import com.renvovia.user.invite.InviteViewModel;

/** A first page of the invite history arrived: paging starts over from page 1. */
public final class HistoryPageConsumer implements Consumer<Object> {
    public final InviteViewModel viewModel;

    public HistoryPageConsumer(InviteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) {
        viewModel.currentPage = 1;
    }
}
