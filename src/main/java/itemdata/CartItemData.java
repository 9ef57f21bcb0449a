package itemdata;

import app.item.MultiItemBean;

/**
 * A row of the cart list: its view type, the grid columns it takes (of 12) and the bean it shows.
 */
public class CartItemData extends MultiItemBean {

    public CartItemData(int itemType, int spanSize, Object bean) {
        super(itemType, spanSize, bean);
    }
}
