package handlers;

import com.renvovia.business.body.invite.InviteHistoryListResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import com.renvovia.user.invite.InviteViewModel;

/**
 * The invite history's first page out of its response (kind 3), with the tab's view state: a
 * failed response shows the data error (3), no rows the empty view (5), rows the list (2).
 */
public final class LoadingStatusAction implements Function<HttpResponse<InviteHistoryListResponseBody>, Object> {
    public final InviteViewModel viewModel;
    public final int kind;

    public LoadingStatusAction(InviteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<InviteHistoryListResponseBody> response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response)) {
            viewModel.postLoadingState(3);
            return new ArrayList<InviteHistoryListResponseBody.HistoryBody>();
        }
        List<InviteHistoryListResponseBody.HistoryBody> rows = response.getData() == null ? null : response.getData().getList();
        if (rows == null || rows.isEmpty()) {
            viewModel.postLoadingState(5);
            return new ArrayList<InviteHistoryListResponseBody.HistoryBody>();
        }
        viewModel.postLoadingState(2);
        return rows;
    }
}
