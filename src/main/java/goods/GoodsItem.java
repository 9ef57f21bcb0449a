package goods;

import com.renvovia.business.body.SkuInfoBody;
import com.renvovia.business.body.order.OrderPreviewResponseBody;

/**
 * One goods row of an order's goods list: cover, name, sku, prices (discount in percent), the
 * return tips and an optional badge.
 */
public class GoodsItem {
    public String imageUrl;
    public String name;
    public SkuInfoBody sku;
    public float price;
    public float originalPrice;
    public int discount;
    public float totalPrice;
    public OrderPreviewResponseBody.ReturnTips returnTips;
    public boolean showBadge;
    public String badgeUrl;
}
