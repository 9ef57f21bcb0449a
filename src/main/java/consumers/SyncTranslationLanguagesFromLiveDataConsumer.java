package consumers;

import io.reactivex.rxjava3.functions.Action;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The comments page request is over, failed or disposed included (kind 2): the loading dialog goes. */
public final class SyncTranslationLanguagesFromLiveDataConsumer implements Action {
    public final DetailsCommentViewModel viewModel;
    public final int kind;

    public SyncTranslationLanguagesFromLiveDataConsumer(DetailsCommentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.postLoadingState(7);
    }
}
