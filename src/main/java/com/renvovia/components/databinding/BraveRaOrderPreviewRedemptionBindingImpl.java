/*
 * Maps an OrderPreviewRedemptionCardBean.SkuBean onto a redemption row. The first entry of
 * firstPrice feeds tvPrice and the ivVipLabel image, the first entry of secondPrice feeds
 * tvOriginPrice, and promoteDiscount feeds tvDiscountRatio. setData and invalidateAll set dirty
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, walks
 * the bean with a null check at every level, derives two visibilities and writes all five bound
 * views in one pass. Bits above 0x2 exist only in the local copy during a single pass.
 */
package com.renvovia.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvovia.components.R;
import com.renvovia.components.adapter.BindingAdaptersKt;
import com.renvovia.components.adapter.ImageViewBindingAdaptersKt;
import com.renvovia.components.bean.preview.OrderPreviewRedemptionCardBean;
import com.renvovia.loki.lopt.component.DomBlock;
import com.renvovia.loki.lopt.component.bean.ComponentBean;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.List;

public class BraveRaOrderPreviewRedemptionBindingImpl extends BraveRaOrderPreviewRedemptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and the values 5, 6 and 7 are
        // their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tgic_goods, 5);
        sViewsWithIds.put(R.id.iv_checkable, 6);
        sViewsWithIds.put(R.id.tv_specifications, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // maps the R.id fields for all views not bound from the constructor in order to get references to them
    public BraveRaOrderPreviewRedemptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 are the tagged views (tvDiscountRatio, tvPrice,
        // ivVipLabel, tvOriginPrice) and 5 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BraveRaOrderPreviewRedemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ThmGoodsImgCard) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Only views matched by binding tag have the tag cleared; the id-matched ivCheckable,
        // tgicGoods and tvSpecifications keep theirs.
        this.ivVipLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDiscountRatio.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run with a null bean, which clears the texts and image and
        // hides tvDiscountRatio.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((OrderPreviewRedemptionCardBean.SkuBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderPreviewRedemptionCardBean.SkuBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, which setVariable treats as the data variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable child is tracked and this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setData during this pass raises a new bit and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        OrderPreviewRedemptionCardBean.SkuBean data = mData;
        // Locals start as null, false or 0, so a missing link anywhere in the bean chain falls
        // through to an empty value.
        String dataPromoteDiscountData = null;
        ComponentBean.StyleBean dataSecondPriceStyle = null;
        String dataSecondPriceDataText = null;
        boolean dataPromoteDiscountNull = false;
        ComponentBean.StyleBean dataFirstPriceStyle = null;
        String dataFirstPriceDataText = null;
        DomBlock dataSecondPriceText = null;
        DomBlock dataPromoteDiscount = null;
        List<OrderPreviewRedemptionCardBean.SkuBean.PriceBean> dataSecondPrice = null;
        List<OrderPreviewRedemptionCardBean.SkuBean.PriceBean> dataFirstPrice = null;
        OrderPreviewRedemptionCardBean.SkuBean.PriceBean dataSecondPriceGetFromListDataSecondPrice0 = null;
        OrderPreviewRedemptionCardBean.SkuBean.PriceBean dataFirstPriceGetFromListDataFirstPrice0 = null;
        DomBlock dataFirstPricePic = null;
        DomBlock dataFirstPriceText = null;
        String dataFirstPricePicData = null;
        boolean dataSecondPriceDataTextEmpty = false;
        int tvOriginPriceVisibility = 0;
        boolean hideDiscountRatio = false;
        int tvDiscountRatioVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Any null in the chain leaves the later locals at their defaults, and nothing
                // below dereferences a value without checking it first.
                if (data != null) {
                    // read data.promoteDiscount
                    dataPromoteDiscount = data.getPromoteDiscount();
                    // read data.secondPrice
                    dataSecondPrice = data.getSecondPrice();
                    // read data.firstPrice
                    dataFirstPrice = data.getFirstPrice();
                }


                if (dataPromoteDiscount != null) {
                    // read data.promoteDiscount.data
                    dataPromoteDiscountData = dataPromoteDiscount.getData();
                }


                if (dataSecondPrice != null) {
                    // read data.secondPrice[0]
                    dataSecondPriceGetFromListDataSecondPrice0 = ViewDataBinding.<OrderPreviewRedemptionCardBean.SkuBean.PriceBean>getFromList(dataSecondPrice, 0);
                }
                if (dataFirstPrice != null) {
                    // read data.firstPrice[0]
                    dataFirstPriceGetFromListDataFirstPrice0 = ViewDataBinding.<OrderPreviewRedemptionCardBean.SkuBean.PriceBean>getFromList(dataFirstPrice, 0);
                }
                // read data.promoteDiscount.data == null
                dataPromoteDiscountNull = (dataPromoteDiscountData) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Sets the local bit 0x8 or 0x4; 0x4 later gates the isEmpty call so it runs only
                // on a non-null string.
                if(dataPromoteDiscountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (dataSecondPriceGetFromListDataSecondPrice0 != null) {
                    // read data.secondPrice[0].style
                    dataSecondPriceStyle = dataSecondPriceGetFromListDataSecondPrice0.getStyle();
                    // read data.secondPrice[0].text
                    dataSecondPriceText = dataSecondPriceGetFromListDataSecondPrice0.getText();
                }
                if (dataFirstPriceGetFromListDataFirstPrice0 != null) {
                    // read data.firstPrice[0].style
                    dataFirstPriceStyle = dataFirstPriceGetFromListDataFirstPrice0.getStyle();
                    // read data.firstPrice[0].pic
                    dataFirstPricePic = dataFirstPriceGetFromListDataFirstPrice0.getPic();
                    // read data.firstPrice[0].text
                    dataFirstPriceText = dataFirstPriceGetFromListDataFirstPrice0.getText();
                }


                if (dataSecondPriceText != null) {
                    // read data.secondPrice[0].text.data
                    dataSecondPriceDataText = dataSecondPriceText.getData();
                }


                if (dataFirstPricePic != null) {
                    // read data.firstPrice[0].pic.data
                    dataFirstPricePicData = dataFirstPricePic.getData();
                }


                if (dataFirstPriceText != null) {
                    // read data.firstPrice[0].text.data
                    dataFirstPriceDataText = dataFirstPriceText.getData();
                }


                if (dataSecondPriceDataText != null) {
                    // read data.secondPrice[0].text.data.isEmpty()
                    dataSecondPriceDataTextEmpty = dataSecondPriceDataText.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSecondPriceDataTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.secondPrice[0].text.data.isEmpty() ? View.GONE : View.VISIBLE
                tvOriginPriceVisibility = ((dataSecondPriceDataTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when data.promoteDiscount.data was non-null, so isEmpty cannot throw.
        if ((dirtyFlags & 0x4L) != 0) {

                if (dataPromoteDiscountData != null) {
                    // read data.promoteDiscount.data.isEmpty()
                    hideDiscountRatio = dataPromoteDiscountData.isEmpty();
                }
        }
        // Example: null discount data gives true through this branch, "" gives true through
        // isEmpty above, and a non-empty string leaves false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.promoteDiscount.data == null ? true : data.promoteDiscount.data.isEmpty()
                if (dataPromoteDiscountNull) {
                    hideDiscountRatio = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideDiscountRatio) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // tvDiscountRatio is hidden for null or empty discount text and shown otherwise.
                tvDiscountRatioVisibility = ((hideDiscountRatio) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image, texts, styles and visibilities are written in one block from a single
            // snapshot of the bean, and null values go straight to the adapters.
            ImageViewBindingAdaptersKt.loadImage(this.ivVipLabel, dataFirstPricePicData);
            TextViewBindingAdapter.setText(this.tvDiscountRatio, dataPromoteDiscountData);
            this.tvDiscountRatio.setVisibility(tvDiscountRatioVisibility);
            TextViewBindingAdapter.setText(this.tvOriginPrice, dataSecondPriceDataText);
            BindingAdaptersKt.applyStyle(this.tvOriginPrice, dataSecondPriceStyle);
            this.tvOriginPrice.setVisibility(tvOriginPriceVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, dataFirstPriceDataText);
            BindingAdaptersKt.applyStyle(this.tvPrice, dataFirstPriceStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.promoteDiscount.data != null
        flag 3 (0x8L): data.promoteDiscount.data == null
        flag 4 (0x10L): data.secondPrice[0].text.data is not empty
        flag 5 (0x20L): data.secondPrice[0].text.data is empty
        flag 6 (0x40L): tvDiscountRatio visible
        flag 7 (0x80L): tvDiscountRatio gone
    flag mapping end*/
}
