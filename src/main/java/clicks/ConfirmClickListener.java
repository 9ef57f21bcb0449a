package clicks;

import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.goods.list.viewmodel.PushRecallViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * The recall answer: a failed one fails the stream, a good one gives its data (the goods to load).
 * The rows list is the one the recall observer fills.
 */
public final class ConfirmClickListener implements Function<HttpResponse, Object> {
    private final PushRecallViewModel viewModel;
    private final List rows;

    public ConfirmClickListener(PushRecallViewModel viewModel, List rows) {
        this.viewModel = viewModel;
        this.rows = rows;
    }

    @Override
    public Object apply(HttpResponse response) throws Throwable {
        if (!MvvmBaseViewModel.isSuccessResponse(response) || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
