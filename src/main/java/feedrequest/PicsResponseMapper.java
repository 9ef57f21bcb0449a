package feedrequest;

import com.renvovia.business.bean.feed.FeedListRespBody;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.feed.viewmodel.FeedJavaViewModel;

import io.reactivex.rxjava3.functions.Function;

/** The picture feed's first page: a failed answer fails the stream, a good one gives its page. */
public final class PicsResponseMapper implements Function<HttpResponse<FeedListRespBody>, FeedListRespBody> {
    private final FeedJavaViewModel viewModel;

    public PicsResponseMapper(FeedJavaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public FeedListRespBody apply(HttpResponse<FeedListRespBody> response) throws Throwable {
        if (!response.isSuccess() || response.getData() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        return response.getData();
    }
}
