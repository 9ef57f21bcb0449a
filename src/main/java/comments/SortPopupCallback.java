package comments;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import com.renvovia.details.reviews.DetailsCommentActivity;

/** The sort popup's state: while it shows, the sort row's arrow points up; when it goes, down again. */
public final class SortPopupCallback extends SimpleCallback {
    public final DetailsCommentActivity activity;
    public final Object owner;

    public SortPopupCallback(DetailsCommentActivity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        activity.binding.llSortType.setSelected(true);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        activity.binding.llSortType.setSelected(false);
    }
}
