/*
 * Turns the activity page's aggregated answer into a one-page pager. The activity info becomes a
 * tab fragment that is handed the answer's goods, and the tab strip is hidden because there is
 * only a single page.
 */
package uf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.bean.list.ActionListBean;
import com.renvovia.business.body.list.ActionListAggregationInfoResponseBody;
import com.renvovia.common.viewpager.BaseViewPager2Adapter;
import com.renvovia.goods.list.view.ActionListActivity;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0: the activity page's answer builds its list: one tab page for the activity, which shows the
 * answer's first goods without asking again. Without activity info the page shows its data-error
 * state.
 */
public final class ActionInfoObserver implements Observer<ActionListAggregationInfoResponseBody> {
    private final ActionListActivity activity;
    private final int kind;

    public ActionInfoObserver(ActionListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ActionListAggregationInfoResponseBody body) {
        // A null answer and an answer with no activity info are handled the same way: only the
        // error stub is shown, and the pager keeps whatever adapter it already had.
        if (body == null || body.getActivityInfo() == null) {
            activity.binding.viewStubErrorData.setVisibility(View.VISIBLE);
            return;
        }
        ActionListBean bean = BodyDataConvertBean.convertActionListBean(body.getActivityInfo());
        // Index -1 and the activity's top goods id, category filter and search source are passed
        // to newInstance exactly as they are.
        ActionListTabLayoutFragment fragment = ActionListTabLayoutFragment.newInstance(-1, bean,
                activity.topGoodsId, activity.categoryFilter, activity.searchSource);
        // The goods are set before the pager gets its adapter, so they are already on the fragment
        // by the time the pager attaches it.
        fragment.goodsItem = body.getGoodsInfo();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        activity.binding.tabLayout.setVisibility(View.GONE);
        activity.binding.viewPager.setAdapter(new BaseViewPager2Adapter(activity, fragments));
    }
}
