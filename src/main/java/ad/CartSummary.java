package ad;

import com.renvovia.business.body.cart.CalculateTotalPriceResponseBody;

/**
 * The totals of the selected cart items as the bottom bar and the price dialog show them.
 */
public class CartSummary {
    public float totalPrice;
    public float discount;
    public float originalPrice;
    public float promotionDiscount;
    public float couponDiscount;
    public float vipDiscount;

    public CartSummary() {
    }

    public CartSummary(CalculateTotalPriceResponseBody body) {
        totalPrice = body.getTotal();
        discount = body.getDiscount();
        originalPrice = body.getSubtotal();
        promotionDiscount = body.getBagDiscount();
        couponDiscount = body.getCouponDiscount();
        vipDiscount = body.getVipDiscount();
    }
}
