/*
 * Circular image chip for one SKU attribute value that shows the value's color image and mirrors
 * the bean's availability and checked state onto the view. setNewData must run before uncheck or
 * toggleChecked, because those change the stored bean directly. After each of these calls, the
 * view's selected state follows the bean's checked flag.
 */
package com.renvovia.business.widget.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renvovia.business.bean.sku.SkuItemAttributeBean;
import com.renvovia.business.widget.RenvoviaCircleImageView;

import skuselect.SkuAttributeSelectable;

public class SkuItemAttributeImageView extends RenvoviaCircleImageView implements SkuAttributeSelectable {
    public SkuItemAttributeBean attributeBean;

    public SkuItemAttributeImageView(Context context) {
        super(context);
    }

    public SkuItemAttributeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNewData(SkuItemAttributeBean bean) {
        // Keeps a reference to the caller's bean, so later uncheck and toggle calls change that
        // same object.
        attributeBean = bean;
        setImageNetUrl(attributeBean.getColorImageUrl());
        updateAvailable(attributeBean.isAvailable());
        setSelected(attributeBean.isChecked());
    }

    @Override
    public SkuItemAttributeBean getSkuItemAttributeBean() {
        return attributeBean;
    }

    @Override
    public void setViewLayoutParams(ViewGroup.LayoutParams layoutParams) {
        setLayoutParams(layoutParams);
    }

    @Override
    public void setViewId(int id) {
        setId(id);
    }

    @Override
    public void setViewClickListener(OnClickListener listener) {
        // A null listener leaves any existing click listener in place instead of clearing it.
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
    public final void updateAvailable(boolean available) {
        // Availability is passed to the superclass only; the bean itself is not changed here.
        setAvailable(available);
    }

    @Override
    public final void toggleChecked() {
        attributeBean.toggle();
        setSelected(attributeBean.isChecked());
    }
}
