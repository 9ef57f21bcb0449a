package tf;

import mb.CartItemData;

/**
 * A row of the old goods lists (action, promote, recall, flash sale, new arrivals, category): its
 * type picks the provider (2 a goods card, 100 the activity banner, 200 the ended-activity mark),
 * its span its width in the 12-column grid; data is the goods of a goods row, bannerImage the
 * banner of a banner row.
 */
public class ListItem extends CartItemData {
    public Object data;
    public BannerImage bannerImage;

    public ListItem(int itemType) {
        super(itemType);
    }
}
