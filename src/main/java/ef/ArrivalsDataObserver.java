package ef;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renvovia.business.body.goods.GoodsItemResponseBodyV2;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.list.adapter.ProductCategoryListAdapter;
import com.renvovia.goods.list.view.ActionListActivity;
import com.renvovia.goods.list.view.ActionListTabLayoutFragment;

import java.util.List;

/**
 * Kind 0: the first page of an arrivals tab replaces its rows. Kind 1: the activity page's first
 * goods go to its tab page, which then shows them without asking again. Kind 2: the category
 * page's goods rows replace the rows shown.
 */
public final class ArrivalsDataObserver implements Observer<Object> {
    private final Object owner;
    private final int kind;

    public ArrivalsDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            ArrivalsTabLayoutFragment fragment = (ArrivalsTabLayoutFragment) owner;
            if (fragment.adapter != null) {
                fragment.adapter.setNewData((List) data);
            }
        } else if (kind == 1) {
            for (Fragment fragment : ((ActionListActivity) owner).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ActionListTabLayoutFragment) {
                    ((ActionListTabLayoutFragment) fragment).goodsItem = (GoodsItemResponseBodyV2) data;
                }
            }
        } else {
            ((ProductCategoryListAdapter) owner).setNewData((List) data);
        }
    }
}
