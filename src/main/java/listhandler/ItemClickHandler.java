/*
 * Shows the activity tab's filter popup when one of its outer filter tabs is tapped. The same
 * popup is shown for every tapped position.
 */
package listhandler;

import goodstab.GoodsTabClickListener;

import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.list.FilterListBody;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import java.util.List;

/** A tap on one of an activity tab's outer filter tabs opens its filter sheet. */
public final class ItemClickHandler implements GoodsTabClickListener {
    private final ActionListTabLayoutFragment fragment;
    private final List<FilterListBody> tabs;
    private final RecyclerView recyclerView;

    public ItemClickHandler(ActionListTabLayoutFragment fragment, List<FilterListBody> tabs, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.tabs = tabs;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onTabClick(int position) {
        // When popupView is null, the tap does nothing and no error is raised.
        if (fragment.popupView != null) {
            fragment.popupView.show();
        }
    }
}
