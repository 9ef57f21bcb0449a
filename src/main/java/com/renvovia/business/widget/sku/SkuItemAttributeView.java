/*
 * Text chip for one SKU attribute value, shown as one line of 15 sp centered text that ends in an
 * ellipsis when cut. setNewData binds a bean, picks horizontal padding from its key id, swaps the
 * background and text color selectors by availability, and sets the selected state from the
 * checked flag. uncheck and toggleChecked change the stored bean and then resync the selected
 * state, so setNewData must be called first. The selected state picks which state of the active
 * selectors is drawn.
 */
package com.renvovia.business.widget.sku;

import util.DensityUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renvovia.business.R;
import com.renvovia.business.bean.sku.SkuItemAttributeBean;

import skuselect.SkuAttributeSelectable;

public class SkuItemAttributeView extends AppCompatTextView implements SkuAttributeSelectable {

    public SkuItemAttributeBean attributeBean;

    public SkuItemAttributeView(@NonNull Context context) {
        super(context);
        applyDefaultStyle();
    }

    public SkuItemAttributeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaultStyle();
    }

    public SkuItemAttributeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaultStyle();
    }

    /**
     * Called from every constructor, so a chip built in code or inflated from XML gets the same
     * text styling.
     */
    public final void applyDefaultStyle() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }


    @Override
    public void setNewData(SkuItemAttributeBean data) {
        // The bean is stored by reference, so toggling this chip later changes the caller's object
        // too.
        attributeBean = data;
        setText(attributeBean.getSkuValue());
        // Key id 2 gets 17 dp of left and right padding and any other key gets 10 dp; vertical
        // padding is zero in both cases.
        if (attributeBean.getSkuKeyId() == 2) {
            setPadding(DensityUtils.dp2px(getContext(), 17), DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 17), DensityUtils.dp2px(getContext(), 0));
        } else {
            setPadding(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 0), DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 0));
        }
        updateAvailable(attributeBean.isAvailable());
        if (attributeBean.isChecked()) {
            setSelected(true);
        } else {
            setSelected(false);
        }
    }

    @Override
    public SkuItemAttributeBean getSkuItemAttributeBean() {
        return attributeBean;
    }

    @Override
    public void setViewClickListener(OnClickListener listener) {
        // A null listener is ignored, so an existing click listener stays attached.
        if (null != listener) {
            setOnClickListener(listener);
        }
    }

    @Override
    public final void uncheck() {
        attributeBean.setChecked(false);
        setSelected(false);
    }

    @Override
    public final void updateAvailable(boolean isAvailable) {
        // Each branch sets a background and a text color state list together, so the selected
        // state then picks matching colors from whichever pair is active.
        if (isAvailable) {
            setBackgroundResource(R.drawable.business_selector_sku_item_available);
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.business_text_selector_sku_item_available));
        } else {
            setBackgroundResource(R.drawable.business_selector_sku_item_available_un);
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.business_text_selector_sku_item_available_un));
        }
    }

    @Override
    public final void toggleChecked() {
        // The bean flips first and the view then copies its new flag, so a checked chip becomes
        // unselected and an unchecked one becomes selected.
        attributeBean.toggle();
        if (attributeBean.isChecked()) {
            setSelected(true);
        } else {
            setSelected(false);
        }
    }

    @Override
    public void setViewId(int id) {
        setId(id);
    }

    @Override
    public void setViewLayoutParams(ViewGroup.LayoutParams layoutParams) {
        setLayoutParams(layoutParams);
    }
}
