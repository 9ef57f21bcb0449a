package observers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.goods.list.base.FilterBottomSheetDialog;
import com.renvovia.goods.list.view.PromoteListActivity;

/**
 * Kind 2: the promote page's info arrived: the page keeps it (so further loads go by it), builds its
 * filter sheet from its filter groups and loads its first page of goods.
 */
public final class ActionListObserver implements Observer<Pair<String, ActionListBean>> {
    private final PromoteListActivity activity;
    private final int kind;

    public ActionListObserver(PromoteListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Pair<String, ActionListBean> info) {
        if (info == null || info.second == null) {
            return;
        }
        activity.actionBean = info.second;
        if (activity.actionBean.getFilterList() != null && !activity.actionBean.getFilterList().isEmpty()) {
            activity.filterDialog = new FilterBottomSheetDialog(activity, activity.actionBean.getFilterList());
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.popupPosition = PopupPosition.Bottom;
            activity.filterDialog.popupInfo = popupInfo;
            activity.popupView = activity.filterDialog;
        }
        activity.loadProducts(false);
    }
}
