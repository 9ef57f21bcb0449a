package cartmodel;

import itemdata.CartItemData;

/**
 * A row of the old cart screen. The bean is a ViewTypeGroupBean for a group, a
 * ViewTypeCartItemBean for a single (invalid) item, an ActivityImageBean for the activity banner,
 * and nothing for the empty, loading and bottom rows. Every row spans the full 12 columns.
 */
public class CartItem extends CartItemData {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_ACTION = 2;
    public static final int TYPE_ITEM = 3;
    public static final int TYPE_BOTTOM = 4;
    public static final int TYPE_EMPTY = 5;
    public static final int TYPE_LOADING = 6;
    public static final int FULL_SPAN = 12;

    public CartItem(int itemType, Object bean) {
        super(itemType, FULL_SPAN, bean);
    }
}
