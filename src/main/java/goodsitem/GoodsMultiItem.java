package goodsitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovia.business.body.goods.GoodsItemResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of a venue goods strip (MeetingPlaceHorizontalTwoAdapter): type 1 a goods card (its
 * image, promote price, price before the discount and discount), type 2 the "more" tile that ends
 * the strip and opens the component's whole activity list.
 */
public class GoodsMultiItem implements MultiItemEntity {
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_MORE = 2;

    private final int itemType;
    private int goodsId;
    private String goodsImageUrl;
    private float salePrice;
    private float originalPrice;
    private String discountRatio;
    private Integer activityId;

    public GoodsMultiItem(int itemType) {
        this.itemType = itemType;
    }

    /** The strip's entries: a card per goods, then the "more" tile when the component has an activity to open. */
    public static List<GoodsMultiItem> of(List<GoodsItemResponseBody> goodsList, Integer activityId) {
        List<GoodsMultiItem> entries = new ArrayList<>();
        if (goodsList != null) {
            for (GoodsItemResponseBody goods : goodsList) {
                GoodsMultiItem entry = new GoodsMultiItem(TYPE_GOODS);
                entry.goodsId = goods.getGoodsId();
                if (goods.getImageList() != null && !goods.getImageList().isEmpty()) {
                    entry.goodsImageUrl = goods.getImageList().get(0).getGoodsThumb();
                }
                entry.salePrice = goods.getMinPromotePrice();
                entry.originalPrice = goods.getMinSalesPrice();
                entry.discountRatio = goods.getDiscountValue() > 0 ? goods.getDiscountValue() + "%" : null;
                entries.add(entry);
            }
        }
        if (activityId != null && !entries.isEmpty()) {
            GoodsMultiItem more = new GoodsMultiItem(TYPE_MORE);
            more.activityId = activityId;
            entries.add(more);
        }
        return entries;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public Integer getActivityId() {
        return activityId;
    }
}
