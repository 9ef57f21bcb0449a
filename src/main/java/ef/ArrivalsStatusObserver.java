package ef;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.business.bean.list.FilterListBaseBean;
import com.renvovia.business.bean.list.ProductCategoryBean;
import com.renvovia.goods.arrivals.view.ArrivalsTabLayoutFragment;
import com.renvovia.goods.list.view.ActionListActivity;
import com.renvovia.goods.list.view.CategoryListNewActivity;
import com.renvovia.goods.list.view.ProductCategoryListActivity;

import java.util.List;

/**
 * Kind 0: a further page of an arrivals tab is added to its rows. Kind 1: a failed activity page
 * (state 3) shows its data-error state. Kind 2: the category page's filters arrive: the page keeps
 * them and its filter badge follows. Kind 3: the category list's info (its sort string and category)
 * arrived: the page keeps the category, takes its title and loads its goods by it.
 */
public final class ArrivalsStatusObserver implements Observer<Object> {
    private final Object owner;
    private final int kind;

    public ArrivalsStatusObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object data) {
        if (kind == 0) {
            ArrivalsTabLayoutFragment fragment = (ArrivalsTabLayoutFragment) owner;
            if (fragment.adapter != null && data != null) {
                fragment.adapter.addData((List) data);
            }
        } else if (kind == 1) {
            if (Integer.valueOf(3).equals(data)) {
                ((ActionListActivity) owner).binding.viewStubErrorData.setVisibility(View.VISIBLE);
            }
        } else if (kind == 2) {
            CategoryListNewActivity activity = (CategoryListNewActivity) owner;
            activity.filterBean = (FilterListBaseBean) data;
            if (activity.filterBean != null) {
                activity.updateFilterState();
            }
        } else if (data != null) {
            ProductCategoryListActivity activity = (ProductCategoryListActivity) owner;
            ProductCategoryBean category = ((Pair<String, ProductCategoryBean>) data).second;
            activity.productCategory = category;
            if (category != null) {
                activity.binding.includeToolbar.tvToolbarTitle.setText(category.getPageTitle());
                activity.loadData(false);
            }
        }
    }
}
