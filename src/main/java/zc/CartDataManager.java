package zc;

import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.business.body.cart.SkuSelectActionBody;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;

import cartstore.CartStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's groups as the list shows them, and where the first group row sits in the adapter.
 */
public class CartDataManager {
    public static CartDataManager instance;

    public final List<ViewTypeGroupBean> groupList = new ArrayList<>();
    public int groupStartPosition;

    public static CartDataManager getInstance() {
        if (instance == null) {
            instance = new CartDataManager();
        }
        return instance;
    }

    public List getGroupList() {
        return groupList;
    }

    /** Brings the group's items' selection in line with the cart store. */
    public static void refreshGroup(ViewTypeGroupBean group) {
        if (group.getViewTypeCartItemBeanList() == null) {
            return;
        }
        CartStore store = CartStore.getInstance();
        for (ViewTypeCartItemBean bean : group.getViewTypeCartItemBeanList()) {
            CartItemResponseBody.ItemGroupBean.ItemListBean item = bean.getItemBean();
            item.setChecked(store.selectedIds.contains(item.getSkuId()));
        }
    }

    /** The group's selected items; childIndex is the item's 1-based place in the group. */
    public static ArrayList getSelectedSkus(ViewTypeGroupBean group) {
        ArrayList<SkuSelectActionBody> skus = new ArrayList<>();
        if (group.getViewTypeCartItemBeanList() == null) {
            return skus;
        }
        List<ViewTypeCartItemBean> beans = group.getViewTypeCartItemBeanList();
        for (int i = 0; i < beans.size(); i++) {
            CartItemResponseBody.ItemGroupBean.ItemListBean item = beans.get(i).getItemBean();
            if (item.isChecked()) {
                SkuSelectActionBody body = new SkuSelectActionBody();
                body.setChildIndex(i + 1);
                body.setSkuId(item.getSkuId());
                body.setSkuCnt(item.getSkuCnt());
                skus.add(body);
            }
        }
        return skus;
    }
}
