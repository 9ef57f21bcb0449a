package nb;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.infrastructure.component.biz.goods.adapter.MelteVioViewPager2Adapter;
import com.renvovia.android.infrastructure.component.biz.goods.widget.GoodsCallbackHolder;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.android.library.bee.page.PagerHolder;
import com.renvovia.goods.R;
import com.renvovia.business.bean.goods.GoodsItemBean;

import com.renvovia.basemodule.goods.BaseGoodsApi;
import com.renvovia.business.bean.eventBus.EventBusWishCount;
import com.renvovia.business.body.list.GoodsIdBody;
import com.renvovia.common.net.RetrofitHelper;
import com.renvovia.common.net.model.HttpResponse;
import com.xiaojinzi.component.impl.Router;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import al.IoScheduler;
import app.tracking.TrackingReporter;
import org.greenrobot.eventbus.EventBus;
import tracking.event.TrackingExposeEventBean;

import mb.CartItemData;
import tf.ListItem;
import tb.CartRefresher;
import tb.ItemLongClickListener;

/**
 * The goods card of the old goods lists (action, flash sale, new arrivals, category, recall): the
 * row's goods (a list row's data, else its bean) is a GoodsItemBean. A tap on the card is told to clickListener as type 0, a tap on
 * the wish-list heart as type 1, each with the goods id as text; the page's own binding (its tracking data) runs through
 * payloadListener, and partial updates through itemCallback.
 */
public class HeaderProvider<T extends CartItemData> extends BaseItemProvider<T, BaseViewHolder> {
    public static final int VIEW_TYPE = 2;

    public Pager pager;
    /** While false the row's taps and the page's binding are not told; a provider starts enabled. */
    public boolean enabled = true;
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
            TextView name = helper.getView(R.id.tv_goods_name);
            if (name != null) {
                name.setText(goods.getGoodsName());
            }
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
            ViewPager2 pictures = helper.getView(R.id.gic_goods);
            if (pictures != null) {
                // the goods' colour pictures, the chosen colour shown; a tap on a picture is a tap on the card
                MelteVioViewPager2Adapter adapter = new MelteVioViewPager2Adapter(pager != null ? pager : PagerHolder.defaultPager,
                        goods, goods.getColorBeanList(), null);
                adapter.setOnClickListener(new GoodsCallbackHolder((color, page) -> {
                    helper.itemView.performClick();
                    return kotlin.Unit.INSTANCE;
                }));
                pictures.setAdapter(adapter);
                if (goods.getColorSelectBean() != null) {
                    pictures.setCurrentItem(goods.getColorSelectBean().getPosition(), false);
                }
            }
            View favorite = helper.getView(R.id.iv_favorite);
            if (favorite != null) {
                favorite.setSelected(goods.isAddWishList());
                favorite.setOnClickListener(v -> {
                    if (enabled && clickListener != null) {
                        clickListener.onItemClick(position, 1, String.valueOf(goods.getGoodsId()), goods.isAddWishList());
                    }
                });
            }
            helper.itemView.setOnClickListener(v -> {
                if (enabled && clickListener != null) {
                    clickListener.onItemClick(position, 0, String.valueOf(goods.getGoodsId()), goods.isAddWishList());
                }
            });
        }
        if (enabled && payloadListener != null) {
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

    /** The goods of a row (a list row's data, else its bean), or null when it has none. */
    public static GoodsItemBean goodsOf(Object row) {
        Object bean = row instanceof ListItem ? ((ListItem) row).data : row instanceof CartItemData ? ((CartItemData) row).getBean() : null;
        return bean instanceof GoodsItemBean ? (GoodsItemBean) bean : null;
    }

    /**
     * Tags a goods row with the exposure data its page reports when the row is first seen: the
     * page's goods category and "goods:<id>:<position>".
     */
    public static void tagExposure(BaseViewHolder holder, Object row, int position, String category) {
        GoodsItemBean goods = goodsOf(row);
        if (goods != null) {
            holder.itemView.setTag(com.renvovia.library.R.id.tag_list_item_exposed_data,
                    new TrackingExposeEventBean(category, "goods:" + goods.getGoodsId() + ":" + position, null));
        }
    }

    /** Reports the exposure data a row was tagged with. */
    public static void reportExposure(Object data) {
        if (data instanceof TrackingExposeEventBean) {
            TrackingExposeEventBean bean = (TrackingExposeEventBean) data;
            TrackingReporter.INSTANCE.trackShow(bean.getEventCategory(), bean.getEventLabel());
        }
    }

    /**
     * What a tap on a goods card does: the card (type 0) opens the goods' details page, the heart
     * (type 1) adds the goods to the wish list or, when it is in it, takes it out.
     */
    public static void onGoodsTap(Context context, int type, String goodsId, boolean isCollected) {
        int id = Integer.parseInt(goodsId);
        if (type == 1) {
            BaseGoodsApi api = RetrofitHelper.Holder.INSTANCE.retrofit.create(BaseGoodsApi.class);
            Observable<HttpResponse> request = isCollected ? api.removeWishList(id) : api.addWishList(new GoodsIdBody(id));
            request.subscribeOn(IoScheduler.io).subscribe(response -> EventBus.getDefault().post(new EventBusWishCount()), Throwable::printStackTrace);
            return;
        }
        Router.with(context).host("details").path("goods_detail_activity").putInt("goods_id", id).forward();
    }
}
