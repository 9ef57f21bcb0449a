package comments;

import com.renvovia.business.bean.details.CommentResponseBean;
import com.renvovia.business.body.details.CommentInfoResponseBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import com.renvovia.details.reviews.DetailsCommentViewModel;

/**
 * A comments page becomes its rows: they join the view model's list, the last row of the list is
 * marked (it draws no divider), and the total is kept as the page size.
 */
public final class CommentResultConsumer implements Function<Object, Observable<Object>> {
    public final DetailsCommentViewModel viewModel;

    public CommentResultConsumer(DetailsCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<Object> apply(Object value) {
        CommentResponseBean page = (CommentResponseBean) value;
        List<CommentInfoResponseBody> rows = page.getList() == null ? new ArrayList<>() : page.getList();
        if (viewModel.pageNumber == 1) {
            viewModel.itemList.clear();
        }
        if (!viewModel.itemList.isEmpty()) {
            viewModel.itemList.get(viewModel.itemList.size() - 1).setLastPosition(false);
        }
        viewModel.itemList.addAll(rows);
        if (!viewModel.itemList.isEmpty()) {
            viewModel.itemList.get(viewModel.itemList.size() - 1).setLastPosition(true);
        }
        viewModel.pageSize = page.getTotal();
        return Observable.just((Object) rows);
    }
}
