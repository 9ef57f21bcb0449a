package orderconfirm;

import com.renvovia.business.body.order.OrderPreviewResponseBody;
import com.renvovia.business.body.SkuInfoBody;

/**
 * One goods line of a delivery group: its image and quantity (shown in the footer) and the sku's
 * title, specification, prices, sale state and return tips.
 */
public class DeliveryGoods {
    public String imageUrl;
    public int quantity;
    public String title;
    public boolean soldOut;
    public SkuInfoBody specification;
    public float originalPrice;
    public float unitPrice;
    public int skuId;
    public OrderPreviewResponseBody.ReturnTips returnTips;
    public int discountValue;
    public String priceIconUrl;
}
