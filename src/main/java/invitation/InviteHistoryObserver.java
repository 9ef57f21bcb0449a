/*
 * Carries the invite history's first page from an Rx stream into the view model. The
 * subscription's disposable is handed to the view model, and each emitted value is posted as rows
 * and then as a page state.
 */
package invitation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvovia.business.body.invite.InviteHistoryListResponseBody;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import wd.AppObserver;

import com.renvovia.user.invite.InviteViewModel;

/** Subscribes the invite history's first page: the rows go to inviteHistoryLiveData; a short page ends paging. */
public final class InviteHistoryObserver extends AppObserver<Object> {
    public final InviteViewModel viewModel;

    public InviteHistoryObserver(InviteViewModel viewModel, Context context) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        viewModel.addDisposable(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull Object value) {
        // The value is cast unchecked, so anything other than a list fails here.
        List<InviteHistoryListResponseBody.HistoryBody> rows = (List<InviteHistoryListResponseBody.HistoryBody>) value;
        viewModel.inviteHistoryLiveData.postValue(rows);
        // Fewer than 20 rows posts 2, otherwise 1. For example, a page of 12 posts 2 and a full
        // page of 20 posts 1.
        viewModel.postPageState(rows.size() < 20 ? 2 : 1);
    }
}
