package ti;

import com.renvovia.business.body.rewards.RewardsResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.main.viewmodel.UserMainViewModel;

/** A rewards page out of its response (kind 2: first page, 3: further page); a failed response shows its message and fails the stream. */
public final class ViewModelFunction implements Function<HttpResponse<RewardsResponseBody>, Object> {
    public final UserMainViewModel viewModel;
    public final int kind;

    public ViewModelFunction(UserMainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse<RewardsResponseBody> response) {
        if (!MvvmBaseViewModel.isSuccessOrToast(response) || response.getData() == null) {
            throw new IllegalStateException(String.valueOf(response.getMessage()));
        }
        return response.getData();
    }
}
