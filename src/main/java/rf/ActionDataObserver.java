/*
 * Observer of the activity list's data: once a bean with a page title arrives, the title is set on
 * the activity page's toolbar.
 */
package rf;

import androidx.lifecycle.Observer;

import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.goods.list.view.ActionListActivity;

/** Kind 1: the activity's info titles the activity page. */
public final class ActionDataObserver implements Observer<ActionListBean> {
    private final ActionListActivity activity;
    private final int kind;

    public ActionDataObserver(ActionListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ActionListBean bean) {
        // A null bean or a missing title keeps the title already shown.
        if (bean != null && bean.getPageTitle() != null) {
            activity.binding.includeToolbar.tvToolbarTitle.setText(bean.getPageTitle());
        }
    }
}
