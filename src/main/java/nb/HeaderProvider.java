package nb;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.basemodule.R;
import com.renvovia.business.bean.goods.GoodsItemBean;

import java.util.List;

import mb.CartItemData;
import tf.ListItem;
import tb.CartRefresher;
import tb.ItemLongClickListener;

/**
 * The goods card of the old goods lists (action, flash sale, new arrivals, category, recall): the
 * row's goods (a list row's data, else its bean) is a GoodsItemBean. A tap on the card is told to clickListener as type 0, a tap on
 * the wish-list heart as type 1; the page's own binding (its tracking data) runs through
 * payloadListener, and partial updates through itemCallback.
 */
public class HeaderProvider<T extends CartItemData> extends BaseItemProvider<T, BaseViewHolder> {
    public static final int VIEW_TYPE = 2;

    public Pager pager;
    public CartRefresher clickListener;
    public ItemLongClickListener longClickListener;
    public HeaderBinder payloadListener;
    public PayloadListener itemCallback;

    /** The page's extra binding of a goods row (its exposure tracking data). */
    public interface HeaderBinder {
        void onBind(BaseViewHolder holder, Object item, int position);
    }

    /** A partial update of a goods row. */
    public interface PayloadListener {
        void onPayload(BaseViewHolder holder, Object item, int position, List<Object> payloads);
    }

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.base_module_recommend_item_goods_two;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
        Object bean = data instanceof ListItem ? ((ListItem) data).data : data.getBean();
        if (bean instanceof GoodsItemBean) {
            GoodsItemBean goods = (GoodsItemBean) bean;
            TextView price = helper.getView(R.id.tv_goods_price);
            if (price != null) {
                price.setText(goods.getSalePriceText());
            }
            TextView originalPrice = helper.getView(R.id.tv_goods_price_discount);
            if (originalPrice != null) {
                originalPrice.setText(goods.getOriginalPriceText());
            }
            TextView discount = helper.getView(R.id.tv_discount_percent);
            if (discount != null) {
                discount.setText(goods.getDiscountRatio());
                discount.setVisibility(goods.getDiscountRatio() == null ? View.GONE : View.VISIBLE);
            }
            View soldOut = helper.getView(R.id.tv_cover_sold_out);
            if (soldOut != null) {
                soldOut.setVisibility(goods.isSoldOut() ? View.VISIBLE : View.GONE);
            }
            View favorite = helper.getView(R.id.iv_favorite);
            if (favorite != null) {
                favorite.setSelected(goods.isAddWishList());
                favorite.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(position, 1, goods.getJumpUrl(), goods.isAddWishList());
                    }
                });
            }
            helper.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(position, 0, goods.getJumpUrl(), goods.isAddWishList());
                }
            });
        }
        if (payloadListener != null) {
            payloadListener.onBind(helper, data, position);
        }
    }

    @Override
    public void convertPayloads(BaseViewHolder helper, T data, int position, List<Object> payloads) {
        if (itemCallback != null) {
            itemCallback.onPayload(helper, data, position, payloads);
        } else {
            convert(helper, data, position);
        }
    }
}
