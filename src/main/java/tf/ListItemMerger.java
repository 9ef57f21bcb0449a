package tf;

import com.renvovia.business.bean.BodyDataConvertBean;
import com.renvovia.business.body.recommend.RecommendGoodsItemResponseBody;

import java.util.List;

import mb.RecommendItemData;

/**
 * Adds a page of recommended goods to a list's rows: each becomes a half-width goods card whose
 * position counts 20 goods per page.
 */
public final class ListItemMerger {
    private ListItemMerger() {
    }

    public static void addRecommendItems(List items, List<RecommendGoodsItemResponseBody> goodsList, int pageIndex) {
        if (goodsList == null || pageIndex < 1) {
            return;
        }
        for (int i = 0; i < goodsList.size(); i++) {
            RecommendItemData data = new RecommendItemData();
            data.fromRecommend = true;
            data.setRecommend(true);
            data.position = (pageIndex - 1) * 20 + i;
            BodyDataConvertBean.convertRecommendGoodsItemBean(goodsList.get(i), data, 2);
            ListItem item = new ListItem(2);
            item.data = data;
            item.setSpanSize(6);
            items.add(item);
        }
    }
}
