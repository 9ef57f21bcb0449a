/*
 * Titles each tab the mediator configures from the resource item at the same position; the list
 * must hold an item for every page, or get() throws.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renvovia.business.bean.list.NewArrivalsBean;

/** Kind 6: each new-arrivals tab is titled by its resource item. */
public final class GoodsIdHandler implements TabLayoutMediator.TabConfigurationStrategy {
    private final NewArrivalsBean data;
    private final int kind;

    public GoodsIdHandler(NewArrivalsBean data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(data.getResourcesItemList().get(position).getTitle());
    }
}
