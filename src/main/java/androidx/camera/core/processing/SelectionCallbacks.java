package androidx.camera.core.processing;

import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.android.infrastructure.component.biz.goods.extend.AddCartHelper;
import com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.business.bean.sku.SkuGroupBean;

/**
 * One callback object shared by many interfaces; kind tells what owner, argument and extra hold.
 * The app creates kind 12 (the add-to-cart SKU popup's group pick, OpenAddCartSkuPopup) and
 * kind 14 (the top-tab filter dialog's callback field, TopTabFilterMenuAdapter).
 * The shrinker also merged here CameraX's surface-processor resolver, the data transport's SQLite
 * event store and client metrics (kinds 2-4 and the rest of apply, accept, execute), Firebase In-App
 * Messaging's dismiss/error loggers (kinds 6, 7), Remote Config's rollout publisher and fetch
 * continuations (kind 9 and the rest of then), and an order-invoice action listener whose target
 * (EventBindingAdaptersKt.onInvoiceAction) no file has: nothing in the app creates those kinds and
 * the library ones reach private or obfuscated members of those libraries, so they are left out
 * (the libraries run their own).
 */
public final class SelectionCallbacks implements SkuGroupSelectListener {
    public final Object argument;
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * Arguments come as owner, kind, argument, extra, a different order from the fields.
     */
    public SelectionCallbacks(Object owner, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener
    public final void onSkuGroupSelected(SkuGroupBean skuGroupBean, String str, int i) {
        AddCartHelper.Companion.tryAddToBag((AddCartHelper) this.owner, (GoodsItemBean) this.argument, (BasePopupView) this.extra, skuGroupBean, str);
    }
}
