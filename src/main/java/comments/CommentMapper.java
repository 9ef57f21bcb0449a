package comments;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/** The first comments page's request starts: the view model keeps the subscription and the loading dialog shows. */
public final class CommentMapper implements Consumer<Disposable> {
    public final DetailsCommentViewModel viewModel;

    public CommentMapper(DetailsCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.addDisposable(disposable);
        viewModel.postLoadingState(8);
    }
}
