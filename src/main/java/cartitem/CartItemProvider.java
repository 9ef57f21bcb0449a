/*
 * Turns a CartItem of TYPE_ITEM into a bound cart row by unwrapping its ViewTypeCartItemBean and
 * handing it to bindRow. bindRow is public and takes the group and child positions explicitly;
 * convert passes the adapter position as the group and 0 as the child. Every control reports
 * through eventListener, read at tap time, so taps do nothing while it is null. The click lambdas
 * capture the item itself and read its count when tapped, not when bound.
 */
package cartitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cartmodel.CartItem;

import cartprovider.CartItemListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.business.widget.CountDownView;
import com.renvovia.cart.R;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one cart item row: cover, title, price, count and the select, count and delete controls,
 * whose taps go to eventListener. A sold-out item stands as a row of its own and cannot be
 * selected or counted. countDownViews keeps the flash-sale timers so the screen can stop them.
 */
public class CartItemProvider extends BaseItemProvider<CartItem, BaseViewHolder> {
    public final Pager pager;
    /**
     * Set by the screen after construction; while it is null, every tap on a row is ignored.
     */
    public CartItemEventListener eventListener;
    public CartItemListener cartItemListener;
    public final List<CountDownView> countDownViews = new ArrayList<>();

    /**
     * Each callback gets the bean and the positions bindRow was given. The count callbacks get the
     * new count already computed as the current count minus or plus one.
     */
    public interface CartItemEventListener {
        void onItemClick(int groupPosition, int childPosition, View view, ViewTypeCartItemBean cartItemBean);

        void onDecrease(int groupPosition, ViewTypeCartItemBean cartItemBean, int count);

        void onIncrease(int groupPosition, ViewTypeCartItemBean cartItemBean, int count);

        void onSelectClick(int groupPosition, int childPosition, ImageView imageView, ViewTypeCartItemBean cartItemBean);

        void onDelete(int groupPosition, int childPosition, View view, ViewTypeCartItemBean cartItemBean);
    }

    public CartItemProvider(Pager pager) {
        this.pager = pager;
    }

    @Override
    public int viewType() {
        return CartItem.TYPE_ITEM;
    }

    @Override
    public int layout() {
        return R.layout.shopping_cart_type_item_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, CartItem data, int position) {
        // Only TYPE_ITEM rows reach this provider, so the bean is cast to ViewTypeCartItemBean
        // without a check.
        bindRow(helper.itemView, (ViewTypeCartItemBean) data.getBean(), position, 0);
    }

    public void bindRow(View row, ViewTypeCartItemBean bean, int groupPosition, int childPosition) {
        CartItemResponseBody.ItemGroupBean.ItemListBean item = bean.getItemBean();
        // Sold-out rows drop select, minus and plus taps, but opening and deleting still work.
        boolean valid = !item.isSoldOut();
        ImageView cover = row.findViewById(R.id.iv_adapter_cart_goods_cover);
        // Glide.into on the same ImageView replaces the request a recycled row started earlier, so
        // an old cover cannot land on a new item.
        Glide.with(cover).load(item.getCoverImage()).into(cover);
        ((TextView) row.findViewById(R.id.tv_adapter_cart_goods_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_adapter_cart_panner_children_price)).setText(CurrencyFormatUtil.formatCurrency(item.getUnitPrice()));
        ((TextView) row.findViewById(R.id.tv_adapter_cart_goods_count)).setText(String.valueOf(item.getSkuCnt()));
        ImageView reduce = row.findViewById(R.id.iv_adapter_cart_goods_count_reduce);
        // The minus icon looks disabled at a count of 1, matching the click guard below. For
        // example, count 1 gives the disabled drawable, and count 2 gives the normal one, where a
        // tap sends 1.
        reduce.setImageResource(item.getSkuCnt() > 1 ? R.drawable.ic_cart_panner_count_reduce : R.drawable.ic_cart_panner_count_reduce_disable);
        ImageView select = row.findViewById(R.id.fl_adapter_cart_children_select_container);
        select.setSelected(item.isChecked());
        // Disabling the selector for sold-out items changes its look; the click guard below
        // repeats the check.
        select.setEnabled(valid);
        // Listeners are set again on each bind because rows are recycled. Each lambda captures
        // this bind's bean and positions, replacing those of the item the view showed before.
        row.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onItemClick(groupPosition, childPosition, v, bean);
            }
        });
        select.setOnClickListener(v -> {
            if (valid && eventListener != null) {
                eventListener.onSelectClick(groupPosition, childPosition, select, bean);
            }
        });
        reduce.setOnClickListener(v -> {
            // The count is read at tap time, so after ItemListener stores a confirmed count the
            // next tap builds on it. Count 3 sends 2; count 1 sends nothing.
            if (valid && item.getSkuCnt() > 1 && eventListener != null) {
                eventListener.onDecrease(groupPosition, bean, item.getSkuCnt() - 1);
            }
        });
        row.findViewById(R.id.iv_adapter_cart_goods_count_add).setOnClickListener(v -> {
            if (valid && eventListener != null) {
                // No upper limit is checked on this side; a count of 3 sends 4.
                eventListener.onIncrease(groupPosition, bean, item.getSkuCnt() + 1);
            }
        });
        // Delete has no validity check, so a sold-out item can still be removed.
        row.findViewById(R.id.iv_adapter_cart_goods_delete).setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onDelete(groupPosition, childPosition, v, bean);
            }
        });
    }
}
