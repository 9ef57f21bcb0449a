/*
 * Consumes one cart response and rebuilds the list rows together with the shared CartStore and
 * CartDataManager state. Store items, the piece count and the manager's groups are cleared first.
 * selectedIds is kept, so earlier selections carry over, and is then trimmed to the skus still
 * present. Rows are appended to the list passed in, and the view model's cartList gets a copy of
 * them. The rows, the sold-out rows and a loading state are then posted in that order.
 */
package cartviewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

import cartmodel.CartItem;

import cartstore.CartStore;

import com.renvovia.business.body.cart.CartActivityItemResponseBody;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.cart.type.bean.ViewTypeActionFlashSaleBean;
import com.renvovia.cart.type.bean.ViewTypeActionMarketingBean;
import com.renvovia.cart.type.bean.ViewTypeCartItemBean;
import com.renvovia.cart.type.bean.ViewTypeGroupBean;
import com.renvovia.cart.viewmodel.ShoppingCartViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import utils.RequestTimer;

import wd.AppObserver;

import zc.CartDataManager;

/**
 * Turns the loaded cart into the list rows: the activity banner, then one group row per promotion
 * group with its on-sale items; sold-out items become single rows of their own after them. The
 * cart store gets the valid items, their piece count and the free-shipping amounts; a selection
 * made before the reload stays on the items that are still there.
 */
public final class CartSubscriber extends AppObserver<Object> {
    public final ShoppingCartViewModel viewModel;
    public final RequestTimer timer;
    /**
     * Rows are appended to this list; anything it already holds stays in front and counts toward
     * groupStartPosition.
     */
    public final ArrayList list;

    public CartSubscriber(ShoppingCartViewModel viewModel, RequestTimer timer, ArrayList list) {
        super(AppContextHolder.get());
        this.viewModel = viewModel;
        this.timer = timer;
        this.list = list;
    }

    @Override
    public void onNext(@NonNull Object data) {
        CartItemResponseBody body = (CartItemResponseBody) data;
        CartStore store = CartStore.getInstance();
        CartDataManager manager = CartDataManager.getInstance();
        // Cleared before rebuilding so a reload does not duplicate groups, items or the piece
        // count. selectedIds is left alone so the previous selection can be applied again to the
        // new items.
        manager.groupList.clear();
        store.items.clear();
        store.count = 0;
        List<CartItem> invalid = new ArrayList<>();
        CartItemResponseBody.ExtraBean extra = body.getExtra();
        // Without extra, the free-shipping amounts and the links keep the values from the previous
        // load.
        if (extra != null) {
            store.freeShippingThreshold = extra.getFreeLimit();
            store.freeShippingLabelAmount = extra.getShippingFee();
            // The banner row and both links need a non-empty image URL. A missing vip image sets
            // vipLink to null.
            if (extra.getActivityImage() != null && !TextUtils.isEmpty(extra.getActivityImage().getImageUrl())) {
                store.activityLink = extra.getActivityImage().getLink();
                store.vipLink = extra.getVipImage() == null ? null : extra.getVipImage().getLink();
                list.add(new CartItem(CartItem.TYPE_ACTION, extra));
            }
        }
        // Index of the first group row: 1 when the banner was added to an empty list, 0 when there
        // is no banner.
        manager.groupStartPosition = list.size();
        if (body.getItemGroup() != null) {
            for (CartItemResponseBody.ItemGroupBean groupBean : body.getItemGroup()) {
                ViewTypeGroupBean group = new ViewTypeGroupBean();
                CartActivityItemResponseBody promote = groupBean.getPromote();
                if (promote != null) {
                    group.setGroupType(promote.getType());
                    // A positive expire time makes the group a flash sale with a countdown. Zero
                    // or negative makes it a marketing group with a title, label and rules. A
                    // group without promote gets neither bean.
                    if (promote.getExpireTime() > 0) {
                        ViewTypeActionFlashSaleBean flashSale = new ViewTypeActionFlashSaleBean();
                        flashSale.setActionId(promote.getPromoteId());
                        flashSale.setLinkUrl(promote.getUrl());
                        flashSale.setCountDownTime(promote.getExpireTime());
                        group.setViewTypeActionFlashSaleBean(flashSale);
                    } else {
                        ViewTypeActionMarketingBean marketing = new ViewTypeActionMarketingBean();
                        marketing.setActionId(promote.getPromoteId());
                        marketing.setLinkUrl(promote.getUrl());
                        marketing.setTitle(promote.getTitle());
                        marketing.setLabelTitle(promote.getLabel());
                        marketing.setRuleList(promote.getRuleList());
                        group.setViewTypeActionMarketingBean(marketing);
                    }
                }
                List<ViewTypeCartItemBean> beans = new ArrayList<>();
                if (groupBean.getItemList() != null) {
                    for (CartItemResponseBody.ItemGroupBean.ItemListBean item : groupBean.getItemList()) {
                        ViewTypeCartItemBean bean = new ViewTypeCartItemBean();
                        bean.setItemBean(item);
                        // Sold-out items skip every store update: they are not counted, selectable
                        // or tied to the group, and they become single invalid rows.
                        if (item.isSoldOut()) {
                            invalid.add(new CartItem(CartItem.TYPE_ITEM, bean));
                            continue;
                        }
                        bean.setGroupInfoData(group);
                        beans.add(bean);
                        store.items.add(item);
                        // count sums pieces, not rows: items with skuCnt 2 and 3 give 5.
                        store.count += item.getSkuCnt();
                        // A server-checked item joins the selection. An unchecked one takes its
                        // state from the kept selection, so sku 11 selected before the reload
                        // shows as checked again.
                        if (item.isChecked()) {
                            store.selectedIds.add(item.getSkuId());
                        } else {
                            item.setChecked(store.selectedIds.contains(item.getSkuId()));
                        }
                    }
                }
                group.setViewTypeCartItemBeanList(beans);
                // A group whose items were all sold out gets no row and is not added to groupList.
                if (!beans.isEmpty()) {
                    manager.groupList.add(group);
                    list.add(new CartItem(CartItem.TYPE_GROUP, group));
                }
            }
        }
        // A selection kept from an earlier load keeps only the skus that are still in the cart.
        List<Integer> skuIds = new ArrayList<>();
        for (CartItemResponseBody.ItemGroupBean.ItemListBean item : store.items) {
            skuIds.add(item.getSkuId());
        }
        // Example: selectedIds {11, 12} with the store now holding skus 11 and 13 leaves {11}.
        store.selectedIds.retainAll(skuIds);
        // cartList is filled at once on this thread, while postValue reaches observers later on
        // the main thread.
        viewModel.cartList.clear();
        viewModel.cartList.addAll(list);
        viewModel.cartItems.postValue(list);
        viewModel.invalidItems.postValue(invalid);
        // State 5 is posted only when there are neither rows nor sold-out rows; a cart holding
        // only sold-out items still posts 2.
        viewModel.postLoadingState(list.isEmpty() && invalid.isEmpty() ? 5 : 2);
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        // Errors are only printed here, and no loading state is posted.
        throwable.printStackTrace();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The subscription is handed to the view model through addDisposable so it is tracked
        // there.
        viewModel.addDisposable(d);
    }
}
