package com.renvovia.order.cancel.application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renvovia.business.util.CurrencyFormatUtil;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.order.cancel.application.OrderCancelApplicationActivity;
import com.renvovia.order.cancel.application.OrderCancelApplicationViewModel;

import rg.CountChangeHandler;

import tg.ConfirmClickHandler;
import tg.CountClickHandler;

/**
 * Quantity stepper kept within minCount and maxCount. Both bounds default to 1, so the count
 * cannot change until the maximum is raised.
 */
public class CountView extends LinearLayout {


    public int maxCount = 1;
    public int minCount = 1;
    public int count = 1;
    public TextView countText;
    public ImageView minusButton;
    public ImageView plusButton;
    public OnCountChangeListener changeListener;

    public interface OnCountChangeListener {
        void onCountChange(int count);
    }

    public CountView(Context context) {
        super(context);
    }

    /**
     * Changing a bound does not re-clamp the current count. It is clamped only on the next
     * setCount.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public CountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(2114388012, this, true);
        countText = findViewById(2114322790);
        minusButton = findViewById(2114322604);
        plusButton = findViewById(2114322588);
        countText.setText(String.valueOf(count));
        minusButton.setOnClickListener(new ConfirmClickHandler(this, 0));
        plusButton.setOnClickListener(new CountClickHandler(this, 0));
    }

    public int getCount() {
        return count;
    }

    /**
     * Clamping runs only when the value differs from the current count. For example, with min 1
     * and max 3, setCount(5) stores and shows 3.
     */
    public void setCount(int count) {
        if (count != this.count) {
            if (count < minCount)
                count = minCount;
            if (count > maxCount)
                count = maxCount;
            this.count = count;
            countText.setText(String.valueOf(count));
        }
    }


    /**
     * The listener must be the CountChangeHandler of an OrderCancelApplicationActivity, or the
     * casts below throw.
     */
    public final void onCountChanged(int count) {
        if (count == this.count) {
            return;
        }
        setCount(count);
        if (changeListener != null) {
            // 按新数量更新金额
            MvvmBaseActivity activity = (OrderCancelApplicationActivity) ((CountChangeHandler) changeListener).activity;
            OrderCancelApplicationViewModel viewModel = (OrderCancelApplicationViewModel) activity.viewModel;
            // Uses the clamped this.count, not the argument. For example, a unit price of 12.5
            // times 3 gives 37.5 before formatting.
            viewModel.refundAmount.setValue(CurrencyFormatUtil.format((float) viewModel.unitPrice.amount * this.count));
        }
    }

    public void setChangeListener(OnCountChangeListener listener) {
        this.changeListener = listener;
    }
}
