package listhandlers;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.personalization.viewmodel.PersonalViewModel;

import io.reactivex.rxjava3.functions.Function;

/** Kind 8: the personal page answer, unwrapped; a failed or empty answer fails the stream with its message. */
public final class ResponseCheck implements Function<HttpResponse, Object> {
    private final PersonalViewModel viewModel;
    private final int kind;

    public ResponseCheck(PersonalViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(HttpResponse response) {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
