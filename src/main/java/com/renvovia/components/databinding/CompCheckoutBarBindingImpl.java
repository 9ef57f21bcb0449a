/*
 * Binds a CheckoutBarBean and two EventCallback handlers to a checkout bar of seven views: a
 * select-all icon and label, a total and a discount amount, a prices block and a checkout button.
 * Each setter stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears all bits at once and redoes only the work those bits
 * touch. Text, style, icon and visibility updates depend on data alone, while the two click
 * bindings also rerun when their callback or the lokiContext changes. invalidateAll, called from
 * the constructor, forces the first full pass.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.adapter.ImageViewBindingAdaptersKt;
import com.renvovia.components.adapter.TextViewBindingAdaptersKt;
import com.renvovia.components.bean.cart.CheckoutBarBean;
import com.renvovia.loki.LokiContext;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.DomEvent;
import com.renvovia.loki.lopt.component.bean.ComponentBean;

import java.util.List;

import callback.EventCallback;

/**
 * Binding for a layout whose root is a ConstraintLayout; the six child views go to the superclass
 * and only the root is kept here.
 */
public class CompCheckoutBarBindingImpl extends CompCheckoutBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found only
        // by id, so every view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CompCheckoutBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of seven slots, index 0 for the root
        // and 1 to 6 for the tagged child views, which the private constructor then casts in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompCheckoutBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find that view.
        this.btnCheckout.setTag(null);
        this.ivIconCheck.setTag(null);
        this.llPricesBlock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvLabelCheck.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first bind with every branch of executeBindings enabled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x10 alone is in every mask that
                // executeBindings tests first (0x1f, 0x1b, 0x12, 0x1e), so it reruns all reads and
                // view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind stays pending from any setter or invalidateAll until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 4 is the select-all callback, 1 the data, 5 the price-popup
        // callback and 2 the lokiContext; any other id is ignored and reported with false, and a
        // value of the wrong type for its id fails the cast with ClassCastException.
        if (4 == variableId) {
            setSelectAllCallback((EventCallback) variable);
        }
        else if (1 == variableId) {
            setData((CheckoutBarBean) variable);
        }
        else if (5 == variableId) {
            setShowPricePopupCallback((EventCallback) variable);
        }
        else if (2 == variableId) {
            setLokiContext((LokiContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAllCallback(@Nullable EventCallback SelectAllCallback) {
        // Every setter follows the same order: store the field, set its own bit under the lock so
        // executeBindings sees it, notify listeners of that property id, then request a rebind;
        // null is stored like any other value.
        this.mSelectAllCallback = SelectAllCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CheckoutBarBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowPricePopupCallback(@Nullable EventCallback ShowPricePopupCallback) {
        this.mShowPricePopupCallback = ShowPricePopupCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLokiContext(@Nullable LokiContext LokiContext) {
        this.mLokiContext = LokiContext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a local field count
        // of 0, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of inputs even if
        // a setter runs meanwhile.
        EventCallback selectAllCallback = mSelectAllCallback;
        CheckoutBarBean data = mData;
        EventCallback showPricePopupCallback = mShowPricePopupCallback;
        LokiContext lokiContext = mLokiContext;

        CheckoutBarBean.ButtonBean allBtnData = null;
        java.lang.String allBtnTitleData = null;
        ComponentBean.StyleBean allBtnStyle = null;
        boolean allBtnSelected = false;
        List<DomEvent> allBtnEventList = null;
        CheckoutBarBean.CheckoutButtonBean checkoutBtnData = null;
        ComponentBean.StyleBean checkoutBtnStyle = null;
        java.lang.String checkoutBtnTitleData = null;
        List<CheckoutBarBean.PriceBean> pricesData = null;
        CheckoutBarBean.PriceBean discountPriceData = null;
        CheckoutBarBean.ButtonBean discountBtn = null;
        java.lang.String discountAmountData = null;
        ComponentBean.StyleBean discountAmountStyle = null;
        boolean discountBtnSelected = false;
        int discountVisibility = 0;
        CheckoutBarBean.PriceBean totalPriceData = null;
        java.lang.String totalAmountData = null;
        ComponentBean.StyleBean totalAmountStyle = null;
        List<DomEvent> totalAmountEventList = null;
        java.lang.String allBtnNormalIconData = null;
        java.lang.String allBtnSelectedIconData = null;
        java.lang.String discountBtnNormalIconData = null;
        java.lang.String discountBtnSelectedIconData = null;
        java.lang.String discountDrawableEnd = null;
        java.lang.String allBtnIcon = null;

        // 0x1f is any input bit. 0x1b (select-all callback, data, lokiContext, invalidate) gates
        // the select-all event binding, 0x12 (data, invalidate) gates every text, style, icon and
        // visibility update, and 0x1e (data, price-popup callback, lokiContext, invalidate) gates
        // the price-block event binding.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                if (data != null) {
                    // read data.allBtn
                    allBtnData = data.getAllBtn();
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    DomBlock allBtnTitle = null;
                    DomBlock allBtnSelectedBlock = null;
                    if(allBtnData != null) {
                        // read data.allBtn.title
                        allBtnTitle = allBtnData.getTitle();
                        // read data.allBtn.selected
                        allBtnSelectedBlock = allBtnData.getSelected();
                        // read data.allBtn.style
                        allBtnStyle = allBtnData.getStyle();
                    }
                    if(allBtnTitle != null) {
                        // read data.allBtn.title.data
                        allBtnTitleData = allBtnTitle.getData();
                    }
                    java.lang.String allBtnSelectedData = null;
                    if(allBtnSelectedBlock != null) {
                        // read data.allBtn.selected.data
                        allBtnSelectedData = allBtnSelectedBlock.getData();
                    }
                    if(allBtnSelectedData != null) {
                        // Selection is the string "true" in any letter case; null or any other
                        // text counts as not selected.
                        allBtnSelected = allBtnSelectedData.equalsIgnoreCase("true");
                    }
                    // Branch bits record which icon is needed so that only that icon's block below
                    // is read; for example a selected value of "TRUE" sets 0x100 and reads
                    // selectedIcon, leaving normalIcon unread and null.
                    if(allBtnSelected) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The event list is read on every 0x1b pass, even when only a callback or
                // lokiContext changed, because the click binding below needs it each time it
                // reruns.
                if(allBtnData != null) {
                    // read data.allBtn.eventList
                    allBtnEventList = allBtnData.getEventList();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (data != null) {
                    // read data.checkoutBtn
                    checkoutBtnData = data.getCheckoutBtn();
                }
                DomBlock checkoutBtnTitle = null;
                if(checkoutBtnData != null) {
                    // read data.checkoutBtn.style
                    checkoutBtnStyle = checkoutBtnData.getStyle();
                    // read data.checkoutBtn.title
                    checkoutBtnTitle = checkoutBtnData.getTitle();
                }
                if(checkoutBtnTitle != null) {
                    // read data.checkoutBtn.title.data
                    checkoutBtnTitleData = checkoutBtnTitle.getData();
                }
            }
            // For example, a call to setShowPricePopupCallback alone sets 0x4: masks 0x1b and 0x12
            // both miss it, so the select-all and all text work are skipped, and only this block
            // runs to reread the first price's event list for the price-block click binding.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (data != null) {
                    // read data.prices
                    pricesData = data.getPrices();
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if(pricesData != null) {
                        // read data.prices.get(1)
                        discountPriceData = ViewDataBinding.getFromList(pricesData, 1);
                    }
                    DomBlock discountSymbolPrice = null;
                    if(discountPriceData != null) {
                        // read data.prices.get(1).symbolPrice
                        discountSymbolPrice = discountPriceData.getSymbolPrice();
                        // read data.prices.get(1).btn
                        discountBtn = discountPriceData.getBtn();
                    }
                    if(discountSymbolPrice != null) {
                        // read data.prices.get(1).symbolPrice.data
                        discountAmountData = discountSymbolPrice.getData();
                        // read data.prices.get(1).symbolPrice.style
                        discountAmountStyle = discountSymbolPrice.getStyle();
                    }
                    DomBlock discountBtnSelectedBlock = null;
                    if(discountBtn != null) {
                        // read data.prices.get(1).btn.selected
                        discountBtnSelectedBlock = discountBtn.getSelected();
                    }
                    boolean discountAmountMissing = discountAmountData == null;
                    if(discountAmountMissing) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                    java.lang.String discountBtnSelectedData = null;
                    if(discountBtnSelectedBlock != null) {
                        // read data.prices.get(1).btn.selected.data
                        discountBtnSelectedData = discountBtnSelectedBlock.getData();
                    }
                    // the discount amount is hidden when it has no text
                    discountVisibility = discountAmountMissing ? View.GONE : View.VISIBLE;
                    if(discountBtnSelectedData != null) {
                        // The same case-insensitive "true" rule as the select-all button applies,
                        // and it chooses between bits 0x400 and 0x200.
                        discountBtnSelected = discountBtnSelectedData.equalsIgnoreCase("true");
                    }
                    if(discountBtnSelected) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if(pricesData != null) {
                    // read data.prices.get(0)
                    totalPriceData = ViewDataBinding.getFromList(pricesData, 0);
                }
                DomBlock totalSymbolPrice = null;
                if(totalPriceData != null) {
                    // read data.prices.get(0).symbolPrice
                    totalSymbolPrice = totalPriceData.getSymbolPrice();
                }
                // The total's style and text are only needed on a data pass, but the event list
                // just below is read on every 0x1e pass.
                if ((dirtyFlags & 0x12L) != 0 && totalSymbolPrice != null) {
                    // read data.prices.get(0).symbolPrice.style
                    totalAmountStyle = totalSymbolPrice.getStyle();
                    // read data.prices.get(0).symbolPrice.data
                    totalAmountData = totalSymbolPrice.getData();
                }
                if(totalSymbolPrice != null) {
                    // read data.prices.get(0).symbolPrice.eventList
                    totalAmountEventList = totalSymbolPrice.getEventList();
                }
            }
        }
        // Each of these four blocks runs only when the branch bit set above chose it, so at most
        // one icon per button is read in a pass.
        if ((dirtyFlags & 0x80L) != 0) {
                DomBlock allBtnNormalIcon = null;
                if(allBtnData != null) {
                    // read data.allBtn.normalIcon
                    allBtnNormalIcon = allBtnData.getNormalIcon();
                }
                if(allBtnNormalIcon != null) {
                    // read data.allBtn.normalIcon.data
                    allBtnNormalIconData = allBtnNormalIcon.getData();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                DomBlock discountBtnSelectedIcon = null;
                if(discountBtn != null) {
                    // read data.prices.get(1).btn.selectedIcon
                    discountBtnSelectedIcon = discountBtn.getSelectedIcon();
                }
                if(discountBtnSelectedIcon != null) {
                    // read data.prices.get(1).btn.selectedIcon.data
                    discountBtnSelectedIconData = discountBtnSelectedIcon.getData();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                DomBlock discountBtnNormalIcon = null;
                if(discountBtn != null) {
                    // read data.prices.get(1).btn.normalIcon
                    discountBtnNormalIcon = discountBtn.getNormalIcon();
                }
                if(discountBtnNormalIcon != null) {
                    // read data.prices.get(1).btn.normalIcon.data
                    discountBtnNormalIconData = discountBtnNormalIcon.getData();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                DomBlock allBtnSelectedIcon = null;
                if(allBtnData != null) {
                    // read data.allBtn.selectedIcon
                    allBtnSelectedIcon = allBtnData.getSelectedIcon();
                }
                if(allBtnSelectedIcon != null) {
                    // read data.allBtn.selectedIcon.data
                    allBtnSelectedIconData = allBtnSelectedIcon.getData();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // An unchosen branch leaves its icon string null, so the selected flag picks the one
            // icon that was read; with no data both flags are false and the normal icons, also
            // null, are passed on.
            discountDrawableEnd = discountBtnSelected ? discountBtnSelectedIconData : discountBtnNormalIconData;
            allBtnIcon = allBtnSelected ? allBtnSelectedIconData : allBtnNormalIconData;
        }
        // This runs only on data or invalidate passes, and null values reach the adapters whenever
        // the bean or any nested part is absent.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdaptersKt.applyStyle(this.btnCheckout, checkoutBtnStyle);
            TextViewBindingAdapter.setText(this.btnCheckout, checkoutBtnTitleData);
            // The select-all state shows only as the image on ivIconCheck, while tvLabelCheck
            // carries the button's title and style.
            ImageViewBindingAdaptersKt.loadImage(this.ivIconCheck, allBtnIcon);
            TextViewBindingAdapter.setText(this.tvAmount, totalAmountData);
            BindingAdaptersKt.applyStyle(this.tvAmount, totalAmountStyle);
            // The discount button's icon is drawn at the end of the discount amount text rather
            // than in a view of its own.
            TextViewBindingAdaptersKt.applyDrawableEnd(this.tvDiscountAmount, discountDrawableEnd);
            TextViewBindingAdapter.setText(this.tvDiscountAmount, discountAmountData);
            BindingAdaptersKt.applyStyle(this.tvDiscountAmount, discountAmountStyle);
            this.tvDiscountAmount.setVisibility(discountVisibility);
            BindingAdaptersKt.applyStyle(this.tvLabelCheck, allBtnStyle);
            TextViewBindingAdapter.setText(this.tvLabelCheck, allBtnTitleData);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The select-all click binding sits on the icon and uses the allBtn event list; it
            // reruns on bit 0x1, 0x2, 0x8 or 0x10.
            EventBindingAdaptersKt.actEvent(this.ivIconCheck, allBtnEventList, lokiContext, selectAllCallback, null, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The price-popup click binding covers the whole prices block but takes its events
            // from the total price's symbolPrice, not the discount's.
            EventBindingAdaptersKt.actEvent(this.llPricesBlock, totalAmountEventList, lokiContext, showPricePopupCallback, null, false);
        }
    }
    // dirty flags: 0x1 selectAllCallback, 0x2 data, 0x4 showPricePopupCallback, 0x8 lokiContext,
    // 0x10 invalidateAll; higher bits mark the branches chosen in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
