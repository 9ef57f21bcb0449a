/*
 * Keeps the 23 views of one goods item and, through data binding, writes the goods name into the
 * title whenever a CommonGoodsItemBean is set. setData or setVariable stores the bean, marks flag
 * 0x1 dirty and asks for a rebind. The framework then runs executeBindings, which takes and clears
 * the flags under the lock and pushes the new text. The flags are the only state shared between
 * the setters and that pass, so every access to mDirtyFlags is synchronized.
 */
package com.renvovia.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.components.R;

/**
 * Binds the goods name, data.goodsInfo.goodsName.data, to the title. CommonGoodsItem fills and
 * styles every other view itself.
 */
public class CompCommonGoodsItemBindingImpl extends CompCommonGoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has no binding expression from its id to its slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the title, found by their binding tags; the other views
        // take slots 2 to 22 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_goods_image_layout, 2);
        sViewsWithIds.put(R.id.cart_goods_item_check, 3);
        sViewsWithIds.put(R.id.cart_goods_item_image, 4);
        sViewsWithIds.put(R.id.cart_goods_item_iv_color, 5);
        sViewsWithIds.put(R.id.cart_goods_item_ll_num, 6);
        sViewsWithIds.put(R.id.cart_goods_item_ll_price, 7);
        sViewsWithIds.put(R.id.cart_goods_item_num, 8);
        sViewsWithIds.put(R.id.cart_goods_item_num_minus, 9);
        sViewsWithIds.put(R.id.cart_goods_item_num_plus, 10);
        sViewsWithIds.put(R.id.cart_goods_item_remove, 11);
        sViewsWithIds.put(R.id.cart_goods_item_sku, 12);
        sViewsWithIds.put(R.id.cart_goods_item_sku_arrow, 13);
        sViewsWithIds.put(R.id.cart_goods_item_sold_out, 14);
        sViewsWithIds.put(R.id.cart_goods_item_sold_out_mask, 15);
        sViewsWithIds.put(R.id.cart_goods_item_tv_color, 16);
        sViewsWithIds.put(R.id.cart_goods_item_tv_size, 17);
        sViewsWithIds.put(R.id.cart_goods_item_tv_slash, 18);
        sViewsWithIds.put(R.id.cart_goods_num_text, 19);
        sViewsWithIds.put(R.id.cart_tag_container, 20);
        sViewsWithIds.put(R.id.first_price_container, 21);
        sViewsWithIds.put(R.id.second_price_container, 22);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public CompCommonGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root and the title at 0 and 1, plus the 21 id-mapped views at
        // 2 to 22. It must grow with any slot added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CompCommonGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's class, so the view types in the layout must match. The
        // title, slot 1, takes its own parameter position among the id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.renvovia.theme.view.ThmPlaceholderView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.renvovia.android.infrastructure.component.biz.widget.BizTagGroup) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        // The binding tags were needed only so mapBindings could find the root and the title;
        // clearing them leaves those view tags free.
        this.cartGoodsItemTitle.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind before any data is set. The flags become 0x2, so executeBindings
        // runs and sets the title to null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending data flag is replaced by the
                // full-invalidation flag. The 0x3 mask in executeBindings still covers that flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (data) is accepted; other ids return false.
        if (1 == variableId) {
            setData((com.renvovia.components.bean.common.CommonGoodsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renvovia.components.bean.common.CommonGoodsItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after construction the flags read 0x2. Setting data makes them 0x3, and the
            // next executeBindings reads 0x3, updates the title and leaves the flags at 0.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for data, so observers of that
        // property hear of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and a field
        // change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setData that arrives during
            // the bind sets fresh flags and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovia.components.bean.common.CommonGoodsItemBean data = mData;
        com.renvovia.components.bean.common.CommonGoodsInfo dataGoodsInfo = null;
        com.renvovia.loki.lopt.component.DomBlock dataGoodsInfoGoodsName = null;
        java.lang.String dataGoodsInfoGoodsNameData = null;

        // 0x3 is the data flag or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each link of data.goodsInfo.goodsName.data is read only when the link before it
                // is non-null. A null anywhere leaves the text null, which clears the title.
                if (data != null) {
                    // read data.goodsInfo
                    dataGoodsInfo = data.getGoodsInfo();
                }
                if (dataGoodsInfo != null) {
                    // read data.goodsInfo.goodsName
                    dataGoodsInfoGoodsName = dataGoodsInfo.getGoodsName();
                }
                if (dataGoodsInfoGoodsName != null) {
                    // read data.goodsInfo.goodsName.data
                    dataGoodsInfoGoodsNameData = dataGoodsInfoGoodsName.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartGoodsItemTitle, dataGoodsInfoGoodsNameData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
