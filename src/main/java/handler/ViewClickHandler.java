package handler;

import android.view.View;

import androidx.camera.core.processing.SelectionCallbacks;

import com.renvovia.basemodule.filter.TopTabFilterDialog;
import com.renvovia.business.bean.list.FilterListBaseBean;
import com.renvovia.business.body.category.FilterMenuBody;
import com.renvovia.goods.search.view.SearchImageListActivity;

/**
 * The apply button of a top filter popup (kind 20): the menu's choices go into the page's filter,
 * the page searches again with it, and the popup closes.
 */
public class ViewClickHandler implements View.OnClickListener {

    private final Object owner;
    private final int kind;

    public ViewClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 20) {
            throw new IllegalStateException("no click of kind " + kind);
        }
        TopTabFilterDialog dialog = (TopTabFilterDialog) owner;
        SelectionCallbacks callback = dialog.filterCallback;
        if (callback != null) {
            // Kind 14 holds the page's filter as owner, the menu as argument and the page as extra.
            FilterListBaseBean filterBean = (FilterListBaseBean) callback.owner;
            filterBean.applyTopTabButtonLogic((FilterMenuBody) callback.argument);
            SearchImageListActivity activity = (SearchImageListActivity) callback.extra;
            activity.setFilterBean(filterBean);
            activity.onLoadRetry();
        }
        dialog.dismiss();
    }
}
