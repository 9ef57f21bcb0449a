package cartstore;

import com.renvovia.business.body.SkuSelectCountBody;
import com.renvovia.business.body.cart.CartItemResponseBody;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The cart the old cart screen shows: its valid items, which skus are selected, the number of
 * pieces and the free-shipping amounts. The screen drops it (instance = null) when it goes away.
 */
public class CartStore {
    public static CartStore instance;

    public float freeShippingThreshold;
    public float freeShippingLabelAmount;
    public int count;
    public final List<CartItemResponseBody.ItemGroupBean.ItemListBean> items = new ArrayList<>();
    public final Set<Integer> selectedIds = new LinkedHashSet<>();
    public String activityLink;
    public String vipLink;

    public static CartStore getInstance() {
        if (instance == null) {
            instance = new CartStore();
        }
        return instance;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getTotalCount() {
        return count;
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public boolean isAllSelected() {
        return !items.isEmpty() && selectedIds.size() == items.size();
    }

    public void setSelected(CartItemResponseBody.ItemGroupBean.ItemListBean item, boolean selected) {
        item.setChecked(selected);
        if (selected) {
            selectedIds.add(item.getSkuId());
        } else {
            selectedIds.remove(item.getSkuId());
        }
    }

    public void selectAll(boolean selected) {
        for (CartItemResponseBody.ItemGroupBean.ItemListBean item : items) {
            setSelected(item, selected);
        }
    }

    /** The selected skus with their counts, as the total and the order split take them. */
    public ArrayList<SkuSelectCountBody> getSelectedSkus() {
        ArrayList<SkuSelectCountBody> skus = new ArrayList<>();
        for (CartItemResponseBody.ItemGroupBean.ItemListBean item : items) {
            if (selectedIds.contains(item.getSkuId())) {
                SkuSelectCountBody body = new SkuSelectCountBody();
                body.setSpuId(item.getSpuId());
                body.setSkuId(item.getSkuId());
                body.setSkuCnt(item.getSkuCnt());
                skus.add(body);
            }
        }
        return skus;
    }
}
