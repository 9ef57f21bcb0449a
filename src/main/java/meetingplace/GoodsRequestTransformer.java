package meetingplace;

import com.renvovia.goods.action.MeetingPlaceViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** The venue request starts: it is held with the view model's other requests and the page shows its loading state. */
public final class GoodsRequestTransformer implements Consumer<Disposable> {
    private final MeetingPlaceViewModel viewModel;
    private final int kind;

    public GoodsRequestTransformer(MeetingPlaceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postPageState(1);
    }
}
