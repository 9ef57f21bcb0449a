package meetingplace;

import com.renvovia.goods.action.MeetingPlaceViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The venue request ended (answered, failed or dropped): the loading dialog closes. */
public final class GoodsRequestMapper implements Action {
    private final MeetingPlaceViewModel viewModel;
    private final int kind;

    public GoodsRequestMapper(MeetingPlaceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
