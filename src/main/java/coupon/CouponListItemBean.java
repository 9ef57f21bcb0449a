package coupon;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvovia.business.bean.coupon.CouponItemBean;

/**
 * A coupon row of the checkout's coupon list: item type 1 can be chosen, type 2 cannot (it shows
 * its reason); selected marks the coupon the order uses.
 */
public class CouponListItemBean extends CouponItemBean implements MultiItemEntity {
    public static final int TYPE_AVAILABLE = 1;
    public static final int TYPE_UNAVAILABLE = 2;

    public int itemType = TYPE_AVAILABLE;
    public boolean selected;

    @Override
    public int getItemType() {
        return itemType;
    }
}
