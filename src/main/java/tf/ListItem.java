package tf;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.business.body.goods.GoodsItemResponseBody;

import java.util.List;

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

    /** Adds the goods as half-width goods cards (type 2, span 6) to the rows. */
    public static void addGoods(List rows, List<GoodsItemResponseBody> goodsList) {
        addGoods(rows, goodsList, 2, 6);
    }

    /** Adds the goods as rows of the given type and span (a flash sale's on-now or coming cards). */
    public static void addGoods(List rows, List<GoodsItemResponseBody> goodsList, int itemType, int spanSize) {
        if (goodsList == null) {
            return;
        }
        for (GoodsItemResponseBody goods : goodsList) {
            ListItem item = new ListItem(itemType);
            item.data = BodyDataConvertBean.convertGoodsItemBean(goods, new GoodsItemBean(), 2);
            item.setSpanSize(spanSize);
            rows.add(item);
        }
    }
}
